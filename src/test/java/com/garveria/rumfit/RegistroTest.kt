/*
 * Drives registration end to end under Robolectric. A mismatched confirmation is refused with a
 * toast and stores nothing. A matching one stores the user and closes the screen. The same
 * credentials then log in and lead to MenuActivity. Each screen is reached through the one that
 * started it, so the steps must run in this order.
 */
package com.garveria.rumfit

import com.garveria.rumfit.databinding.ActivityLoginBinding
import com.garveria.rumfit.databinding.ActivityRegisterBinding
import com.garveria.rumfit.ui.LoginActivity
import com.garveria.rumfit.ui.MenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RegistroTest : AppTest() {

    @Test
    fun registraUnUsuarioQueLuegoIniciaSesion() {
        val login = abrir(LoginActivity::class.java)
        ActivityLoginBinding.bind(contenido(login)).textIrRegistro.tocar()
        val registro = siguiente(login)
        val binding = ActivityRegisterBinding.bind(contenido(registro))
        binding.inputNombre.setText("Ana")
        binding.inputEmail.setText("ana@rumfit.es")
        binding.inputPassword.setText("secreto")
        binding.inputConfirmarPassword.setText("secretos")
        binding.btnRegistrar.tocar()
        assertEquals("Las contraseñas no coinciden", toast())
        // The mismatch is refused before any write, so no row exists yet for the email.
        assertNull(runBlocking { db.usuarioDao().obtenerPorEmail("ana@rumfit.es") })

        binding.inputConfirmarPassword.setText("secreto")
        binding.btnRegistrar.tocar()
        // Waits until the row appears rather than asserting right after the click.
        esperar { runBlocking { db.usuarioDao().obtenerPorEmail("ana@rumfit.es") } != null }
        assertTrue(registro.isFinishing)
        // Only a salted hash is stored, never the password itself.
        assertFalse(runBlocking { db.usuarioDao().obtenerPorEmail("ana@rumfit.es") }!!.password.contains("secreto"))

        // The finished registration screen must have started LoginActivity; the cast fails the
        // test otherwise.
        val otraVez = siguiente(registro) as LoginActivity
        val loginBinding = ActivityLoginBinding.bind(contenido(otraVez))
        loginBinding.inputEmailLogin.setText("ana@rumfit.es")
        loginBinding.inputPasswordLogin.setText("secreto")
        loginBinding.btnLogin.tocar()
        esperar { otraVez.isFinishing }
        assertEquals(MenuActivity::class.java.name, shadowOf(otraVez).nextStartedActivity.component!!.className)
    }
}
