/*
 * Covers the two home screens. MenuActivity's train-now button needs a routine marked for today,
 * and MainActivity opens that routine's exercises and logs out. The checks after dejarPasar make
 * sure that a later change to the favorite, arriving through the database, does not trigger the
 * earlier tap's action again.
 */
package com.garveria.rumfit

import com.garveria.rumfit.databinding.ActivityMainBinding
import com.garveria.rumfit.databinding.ActivityMenuBinding
import com.garveria.rumfit.ui.EjerciciosActivity
import com.garveria.rumfit.ui.MainActivity
import com.garveria.rumfit.ui.MenuActivity
import com.garveria.rumfit.ui.MisRutinasActivity
import com.garveria.rumfit.ui.PerfilActivity
import com.garveria.rumfit.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MenuTest : AppTest() {

    @Test
    fun menuSinRutinaParaHoyLoDiceYAbreSusPantallas() {
        usuario()
        rutina("Lunes", "Pecho")
        val menu = abrir(MenuActivity::class.java)
        val binding = ActivityMenuBinding.bind(contenido(menu))
        assertEquals("¡Bienvenido a RumFit!", binding.textBienvenida.text.toString())

        binding.btnEntrenarAhora.tocar()
        // Finding today's routine is asynchronous, so the test waits for the dialog to appear.
        esperar { ShadowDialog.getLatestDialog() != null }
        assertEquals("Selecciona desde Mis rutinas la rutina a entrenar hoy", mensajeDialogo())
        // Marking a routine later opens nothing by itself: the answer was for that tap.
        rutina("Martes", "Espalda", favorita = true)
        // Gives the change notification time to reach the screen, and afterwards no screen may
        // have been started.
        dejarPasar()
        assertNull(shadowOf(menu).nextStartedActivity)

        binding.btnMisRutinas.tocar()
        assertTrue(siguiente(menu) is MisRutinasActivity)
        binding.btnPerfil.tocar()
        assertTrue(siguiente(menu) is PerfilActivity)
    }

    @Test
    fun inicioEntrenaLaRutinaDeHoyYCierraSesion() {
        usuario()
        rutina("Lunes", "Pecho")
        val deHoy = rutina("Martes", "Espalda", favorita = true)
        val inicio = abrir(MainActivity::class.java)
        val binding = ActivityMainBinding.bind(contenido(inicio))

        binding.btnEntrenarAhora.tocar()
        // peek leaves the intent in place for siguiente to take next.
        esperar { shadowOf(inicio).peekNextStartedActivity() != null }
        val ejercicios = siguiente(inicio)
        assertTrue(ejercicios is EjerciciosActivity)
        // The exercises screen must receive the favorite routine's id as id_rutina.
        assertEquals(deHoy.id, ejercicios.intent.getIntExtra("id_rutina", -1))
        // Unmarking the routine afterwards must not make the screen show the no-routine dialog.
        runBlocking { db.rutinaDao().updateRutina(deHoy.copy(favorita = false)) }
        dejarPasar()
        assertNull(ShadowDialog.getLatestDialog())

        binding.btnCerrarSesion.tocar()
        // Logging out finishes the screen and clears both the login flag and the saved email.
        assertTrue(inicio.isFinishing)
        assertFalse(SessionManager(app).estaLogueado())
        assertNull(SessionManager(app).obtenerEmail())
    }
}
