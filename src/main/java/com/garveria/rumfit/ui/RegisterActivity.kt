/*
 * Registers a new user from the sign-up form. Local checks run in order and stop at the first
 * failure with a Toast. The checks are for empty fields, email format, password length and
 * password match. The code then asks UsuarioViewModel whether the email is taken. Only in its
 * callback does it build a Usuario with a hashed password, store it and move on to LoginActivity.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garveria.rumfit.data.model.Usuario
import com.garveria.rumfit.databinding.ActivityRegisterBinding
import com.garveria.rumfit.utils.PasswordHasher
import com.garveria.rumfit.viewmodel.UsuarioViewModel

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private lateinit var usuarioViewModel: UsuarioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        usuarioViewModel = ViewModelProvider(this).get(UsuarioViewModel::class.java)

        // Listener registrar
        binding.btnRegistrar.setOnClickListener { registrarUsuario() }

        // Listener ir a login
        binding.textIrLogin.setOnClickListener {
            // Finishing removes this screen from the back stack, so Back from login does not
            // return to the form.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun registrarUsuario() {
        // Every field is trimmed, so input made only of spaces counts as empty.
        val nombre = binding.inputNombre.text.toString().trim()
        val email = binding.inputEmail.text.toString().trim()
        // The password is trimmed too, so leading and trailing spaces are dropped before the
        // length check and the hashing.
        val password = binding.inputPassword.text.toString().trim()
        val confirmarPassword = binding.inputConfirmarPassword.text.toString().trim()

        if (nombre.isEmpty() || email.isEmpty() || password.isEmpty() || confirmarPassword.isEmpty()) {
            Toast.makeText(this, "Completa todos los campos", Toast.LENGTH_SHORT).show()
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "Email no válido", Toast.LENGTH_SHORT).show()
            return
        }

        // Length is counted after trimming; for example, " abc12 " becomes "abc12", which has 5
        // characters and is rejected.
        if (password.length < 6) {
            Toast.makeText(this, "La contraseña debe tener al menos 6 caracteres", Toast.LENGTH_SHORT).show()
            return
        }

        if (password != confirmarPassword) {
            Toast.makeText(this, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show()
            return
        }

        // Verifica si el email ya existe
        usuarioViewModel.obtenerPorEmail(email) { existente ->
            if (existente != null) {
                // A non-null result means the email is already registered; the labelled return
                // leaves only the callback, so nothing is saved.
                Toast.makeText(this, "Este email ya está registrado", Toast.LENGTH_SHORT).show()
                return@obtenerPorEmail
            }

            // Registrar nuevo usuario
            val nuevoUsuario = Usuario(
                nombre = nombre,
                email = email,
                password = PasswordHasher.hash(password)
            )
            // Only the hash from PasswordHasher goes into Usuario. The success toast and the move
            // to LoginActivity follow the registrar call directly inside the same callback.
            usuarioViewModel.registrar(nuevoUsuario)
            Toast.makeText(this, "Usuario registrado correctamente", Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
