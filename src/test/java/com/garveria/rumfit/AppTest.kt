package com.garveria.rumfit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garveria.rumfit.data.db.AppDatabase
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.data.model.Usuario
import com.garveria.rumfit.utils.PasswordHasher
import com.garveria.rumfit.utils.SessionManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: the app runs whole under Robolectric, with Room on its own threads, so
 * the tests idle the main looper until what a screen shows has arrived.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val db: AppDatabase get() = AppDatabase.getInstance(app)

    /** The database singleton and its file outlive a test: close, forget and delete them. */
    @After
    fun cerrarBaseDeDatos() {
        // Close before forgetting, so the next getInstance builds a fresh database. Delete the
        // file last so no rows reach the next test.
        val campo = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (campo.get(null) as AppDatabase?)?.close()
        campo.set(null, null)
        app.deleteDatabase("rumfit.db")
    }

    fun esperar(condicion: () -> Boolean) {
        // Gives up after 10 seconds. Sleeping between idles lets Room's threads deliver before the
        // next check.
        val fin = System.currentTimeMillis() + 10_000
        while (!condicion()) {
            check(System.currentTimeMillis() < fin) { "La pantalla no llegó al estado esperado" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Registers a user in the database and, when [logueado], saves the session as login does. */
    fun usuario(email: String = "ana@rumfit.es", logueado: Boolean = true): Usuario {
        // Every test user's password is "secreto", which LoginTest types to log in.
        val usuario = Usuario(nombre = "Ana", email = email, password = PasswordHasher.hash("secreto"))
        runBlocking { db.usuarioDao().registrar(usuario) }
        // rutina() reads this session, so calling usuario again switches whose routines are
        // created.
        if (logueado) SessionManager(app).guardarSesion(email)
        return usuario
    }

    /** Lets the database's change notifications reach the screens, before checking that nothing followed. */
    fun dejarPasar() = repeat(50) {
        // About half a second in all: 50 idles, 10 ms apart.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    fun rutina(nombre: String, descripcion: String, favorita: Boolean = false): Rutina = runBlocking {
        // Needs a saved session and fails without one.
        val email = SessionManager(app).obtenerEmail()!!
        db.rutinaDao().insertRutina(
            Rutina(nombre = nombre, descripcion = descripcion, duracion = 0, tipo = "General",
                nivel = "Principiante", usuarioEmail = email, favorita = favorita)
        )
        // ORDER BY id puts the row just inserted last, since ids are generated upward.
        db.rutinaDao().getRutinasByUsuario(email).first().last()
    }

    fun ejercicio(rutinaId: Int, nombre: String, orden: Int, ultimoPeso: Float? = null): Ejercicio =
        runBlocking {
            db.ejercicioDao().insert(
                Ejercicio(rutinaId = rutinaId, nombre = nombre, series = 3, repeticiones = "8-12",
                    ultimoPeso = ultimoPeso, orden = orden)
            )
            // Picks by name, so names must be unique within the routine.
            db.ejercicioDao().getEjerciciosDeRutina(rutinaId).first().first { it.nombre == nombre }
        }

    fun <T : Activity> abrir(clase: Class<T>, intent: Intent = Intent(app, clase)): T =
        Robolectric.buildActivity(clase, intent).setup().get()

    /** Opens the screen that [desde] started last, with the intent it was started with. */
    fun siguiente(desde: Activity): Activity {
        // Reading the started intent consumes it, so each call opens the next one.
        val intent = shadowOf(desde).nextStartedActivity ?: error("No se abrió ninguna pantalla")
        @Suppress("UNCHECKED_CAST")
        return abrir(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The root of the layout that [activity] set as its content, for its binding's bind(). */
    fun contenido(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** Lays the list out as a screen would and returns its rows. */
    fun filas(lista: RecyclerView): List<View> {
        val exacto = View.MeasureSpec.EXACTLY
        // A RecyclerView creates rows only once measured and laid out. 1080 by 1920 gives room for
        // the rows these tests build.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, exacto), View.MeasureSpec.makeMeasureSpec(1920, exacto))
        lista.layout(0, 0, 1080, 1920)
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    /** Opens a row's popup menu with [boton] and picks the option [id]. */
    fun opcion(boton: View, id: Int) {
        // The tap creates the popup menu that is then read back as the latest one.
        boton.tocar()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun dialogo(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun mensajeDialogo(): String =
        dialogo().findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun View.tocar() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
