/*
 * Entry screen that goes straight to MenuActivity when SessionManager already reports a session,
 * and otherwise checks an email and password against stored users. The login button looks the user
 * up by email through UsuarioViewModel. In its callback, the typed password is compared with the
 * stored one through PasswordHasher, and only a match saves the session and opens the menu. A link
 * opens RegisterActivity.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garveria.rumfit.databinding.ActivityLoginBinding
import com.garveria.rumfit.utils.PasswordHasher
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.UsuarioViewModel

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var usuarioViewModel: UsuarioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sessionManager = SessionManager(this)

        // Checked before the layout is inflated, so a logged-in user never sees the form; the
        // return stops onCreate after finish().
        if (sessionManager.estaLogueado()) {
            // Usuario ya logueado, ir directamente a MenuActivity
            val intent = Intent(this, MenuActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        usuarioViewModel = ViewModelProvider(this).get(UsuarioViewModel::class.java)

        binding.btnLogin.setOnClickListener {
            iniciarSesion()
        }

        binding.textIrRegistro.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }
    }

    private fun iniciarSesion() {
        val email = binding.inputEmailLogin.text.toString().trim()
        // Both fields are trimmed, so a password is checked without leading or trailing spaces,
        // and one made only of spaces counts as empty.
        val password = binding.inputPasswordLogin.text.toString().trim()

        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Completa todos los campos", Toast.LENGTH_SHORT).show()
            return
        }

        // Each outcome is reported inside the callback with a Toast: unknown email, wrong password
        // or success.
        usuarioViewModel.obtenerPorEmail(email) { usuario ->
            if (usuario == null) {
                Toast.makeText(this, "El usuario no existe", Toast.LENGTH_SHORT).show()
            } else if (!PasswordHasher.verificar(password, usuario.password)) {
                Toast.makeText(this, "Contraseña incorrecta", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Inicio de sesión correcto", Toast.LENGTH_SHORT).show()
                // Guardar sesión
                val sessionManager = SessionManager(this)
                // Saves the trimmed email typed here as the session.
                sessionManager.guardarSesion(email)
                // Ir al menú principal
                val intent = Intent(this, MenuActivity::class.java)
                startActivity(intent)
                // Finishing removes the login screen, so Back from the menu does not return to it.
                finish()
            }
        }
    }
}
