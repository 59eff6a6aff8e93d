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
import com.garveria.rumfit.data.model.Usuario
import com.garveria.rumfit.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: the app runs whole under Robolectric, with Room on its own threads, so
 * the tests idle the main looper until what a screen shows has arrived.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val db: AppDatabase get() = AppDatabase.getInstance(app)

    /** The database singleton outlives a test: close it and forget it. */
    @After
    fun cerrarBaseDeDatos() {
        val campo = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (campo.get(null) as AppDatabase?)?.close()
        campo.set(null, null)
    }

    fun esperar(condicion: () -> Boolean) {
        val fin = System.currentTimeMillis() + 10_000
        while (!condicion()) {
            check(System.currentTimeMillis() < fin) { "La pantalla no llegó al estado esperado" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Registers a user in the database and, when [logueado], saves the session as login does. */
    fun usuario(email: String = "ana@rumfit.es", logueado: Boolean = true): Usuario {
        val usuario = Usuario(nombre = "Ana", email = email, password = "secreto")
        runBlocking { db.usuarioDao().registrar(usuario) }
        if (logueado) SessionManager(app).guardarSesion(email)
        return usuario
    }

    fun <T : Activity> abrir(clase: Class<T>, intent: Intent = Intent(app, clase)): T =
        Robolectric.buildActivity(clase, intent).setup().get()

    /** Opens the screen that [desde] started last, with the intent it was started with. */
    fun siguiente(desde: Activity): Activity {
        val intent = shadowOf(desde).nextStartedActivity ?: error("No se abrió ninguna pantalla")
        @Suppress("UNCHECKED_CAST")
        return abrir(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The root of the layout that [activity] set as its content, for its binding's bind(). */
    fun contenido(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun dialogo(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun mensajeDialogo(): String =
        dialogo().findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun View.tocar() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
