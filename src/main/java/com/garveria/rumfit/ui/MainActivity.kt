/*
 * Home screen that sends the user to training, the routine list, the profile or logout, using the
 * session email to look up the favourite routine. The email is read once when the screen is
 * created and reused by every tap. The train button asks RutinaViewModel for the favourite routine
 * and acts on the first value it emits: it either shows a warning dialog or opens
 * EjerciciosActivity with the routine id.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityMainBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.RutinaViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private val rutinaViewModel: RutinaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val session = SessionManager(this)
        // Captured once here; when it is null, the train button only shows a warning, while the
        // other buttons still work.
        val emailUsuario = session.obtenerEmail()

        binding.btnEntrenarAhora.setOnClickListener {
            if (emailUsuario == null) {
                mostrarMensaje("No se encontró usuario")
                return@setOnClickListener
            }

            val liveDataRutina = rutinaViewModel.getRutinaFavorita(emailUsuario)

            // Each tap takes only the first answer: the observer detaches itself, so later
            // emissions do not reopen the exercises screen or repeat the dialog.
            liveDataRutina.observe(this) { rutinaSeleccionada: Rutina? ->
                liveDataRutina.removeObservers(this)

                if (rutinaSeleccionada == null) {
                    mostrarMensaje("Selecciona desde Mis Rutinas la rutina a entrenar hoy")
                    return@observe
                }

                val intent = Intent(this, EjerciciosActivity::class.java)
                intent.putExtra("id_rutina", rutinaSeleccionada.id)
                // With CLEAR_TOP, if an EjerciciosActivity is already in the task, the screens
                // above it are closed rather than a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

        binding.btnMisRutinas.setOnClickListener {
            val intent = Intent(this, MisRutinasActivity::class.java)
            startActivity(intent)
        }

        binding.btnPerfil.setOnClickListener {
            val intent = Intent(this, PerfilActivity::class.java)
            startActivity(intent)
        }

        binding.btnCerrarSesion.setOnClickListener {
            session.cerrarSesion()
            // Ends the session first, then closes this screen; no other screen is started here.
            finish()
        }
    }

    private fun mostrarMensaje(texto: String) {
        AlertDialog.Builder(this)
            .setTitle("Aviso")
            .setMessage(texto)
            .setPositiveButton("OK", null)
            .show()
    }
}
