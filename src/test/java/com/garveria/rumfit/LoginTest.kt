/*
 * Starts the app from the launcher intent and tests the login form. It covers empty fields, an
 * unknown email, a wrong password and a successful login, then the case where a saved session
 * skips the form. The database lookups run on other threads, so their messages are awaited with
 * esperar.
 */
package com.garveria.rumfit

import com.garveria.rumfit.databinding.ActivityLoginBinding
import com.garveria.rumfit.ui.LoginActivity
import com.garveria.rumfit.ui.MenuActivity
import com.garveria.rumfit.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /** The app as a user starts it: the launcher's intent for this package. */
    private fun lanzar(): LoginActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest's launcher entry is LoginActivity.
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun iniciaSesionDesdeElLanzador() {
        // The user is registered but not logged in, so the form is shown instead of skipped.
        usuario(logueado = false)
        val login = lanzar()
        val binding = ActivityLoginBinding.bind(contenido(login))

        binding.btnLogin.tocar()
        // The empty-field check needs no database, so its toast is already there right after the
        // click.
        assertEquals("Completa todos los campos", toast())

        binding.inputEmailLogin.setText("nadie@rumfit.es")
        binding.inputPasswordLogin.setText("secreto")
        binding.btnLogin.tocar()
        esperar { toast() == "El usuario no existe" }

        binding.inputEmailLogin.setText("ana@rumfit.es")
        binding.inputPasswordLogin.setText("otra")
        binding.btnLogin.tocar()
        esperar { toast() == "Contraseña incorrecta" }

        binding.inputPasswordLogin.setText("secreto")
        binding.btnLogin.tocar()
        // A successful login finishes this screen, saves the session and opens MenuActivity.
        esperar { login.isFinishing }
        assertTrue(SessionManager(app).estaLogueado())
        assertEquals("ana@rumfit.es", SessionManager(app).obtenerEmail())
        assertEquals(MenuActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun conSesionGuardadaVaDirectoAlMenu() {
        // usuario() saves a session, so LoginActivity must finish during setup and forward
        // straight to the menu.
        usuario()
        val login = lanzar()
        assertTrue(login.isFinishing)
        assertEquals(MenuActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
