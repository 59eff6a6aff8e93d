/*
 * Walks through the profile screen, reached from the menu. It shows the name and email, starts
 * with the placeholder image, stores a photo picked from the gallery, shows it again after
 * reopening, removes it and logs out. Photo state is checked on screen through the drawable's
 * resource id and in the database through fotoPerfil.
 */
package com.garveria.rumfit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.garveria.rumfit.databinding.ActivityMenuBinding
import com.garveria.rumfit.databinding.ActivityPerfilBinding
import com.garveria.rumfit.ui.LoginActivity
import com.garveria.rumfit.ui.MenuActivity
import com.garveria.rumfit.ui.PerfilActivity
import com.garveria.rumfit.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The photo is decoded for real, as on a device: native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PerfilTest : AppTest() {

    /**
     * Each call opens a fresh MenuActivity and follows its profile button. Waiting for the name
     * confirms the user has been loaded from the database.
     */
    private fun perfil(): Pair<PerfilActivity, ActivityPerfilBinding> {
        val menu = abrir(MenuActivity::class.java)
        ActivityMenuBinding.bind(contenido(menu)).btnPerfil.tocar()
        val pantalla = siguiente(menu) as PerfilActivity
        val binding = ActivityPerfilBinding.bind(contenido(pantalla))
        esperar { binding.textNombrePerfil.text.toString() == "Ana" }
        return pantalla to binding
    }

    /**
     * True only while the image view holds the drawable created from the placeholder resource.
     */
    private fun ActivityPerfilBinding.conPlaceholder() =
        shadowOf(fotoPerfil.drawable).createdFromResId == R.drawable.ic_profile_placeholder

    private fun foto() = runBlocking { db.usuarioDao().obtenerPorEmail("ana@rumfit.es")!!.fotoPerfil }

    /** Taps the photo and picks [opcion] in its menu ("Cambiar foto", "Eliminar foto", "Cancelar"). */
    private fun ActivityPerfilBinding.menuFoto(opcion: Int) {
        fotoPerfil.tocar()
        // Clicks the dialog's list item at that position directly: 0 changes the photo, 1 deletes
        // it and 2 cancels.
        dialogo().listView.performItemClick(null, opcion, 0)
    }

    @Test
    fun muestraCambiaYEliminaLaFotoYCierraSesion() {
        usuario()
        val (pantalla, binding) = perfil()
        assertEquals("Email: ana@rumfit.es", binding.textEmailPerfil.text.toString())
        assertTrue(binding.conPlaceholder())

        // The gallery hands back a small image file.
        val imagen = File(app.cacheDir, "foto.png")
        // Writes a real 4x4 red PNG into the cache directory, so native graphics has actual pixels
        // to decode.
        imagen.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        binding.menuFoto(0)
        // "Cambiar foto" starts an ACTION_PICK for a result. The test answers it with the file's
        // Uri, as a gallery would.
        val galeria = shadowOf(pantalla).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, galeria.action)
        shadowOf(pantalla).receiveResult(galeria, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imagen)))
        // The photo is saved asynchronously, so the test waits until the row holds text.
        esperar { foto() != null }

        // A second profile screen loads the stored photo from the database and must replace the
        // placeholder.
        val (otraVez, reabierto) = perfil()
        esperar { !reabierto.conPlaceholder() }
        reabierto.menuFoto(1)
        // After removal the placeholder is back on screen at once, while the database field is
        // cleared later.
        assertTrue(reabierto.conPlaceholder())
        esperar { foto() == null }

        reabierto.btnCerrarSesion.tocar()
        // Logging out from the profile finishes it and opens LoginActivity.
        assertTrue(otraVez.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(otraVez).nextStartedActivity.component!!.className)
        assertFalse(SessionManager(app).estaLogueado())
    }
}
