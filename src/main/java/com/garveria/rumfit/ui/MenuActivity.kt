/*
 * Menu screen with a fixed welcome text and buttons for training, the routine list and the
 * profile, but no logout. Training works as in MainActivity: the session email, read once at
 * creation, is passed to RutinaViewModel.getRutinaFavorita. The first value observed then decides
 * between a warning dialog and opening EjerciciosActivity, which here also receives the origin
 * marker "entrenar".
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityMenuBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.RutinaViewModel

class MenuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMenuBinding
    private val rutinaViewModel: RutinaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textBienvenida.text = "¡Bienvenido a RumFit!"

        val session = SessionManager(this)
        val emailUsuario = session.obtenerEmail()

        binding.btnEntrenarAhora.setOnClickListener {

            if (emailUsuario == null) {
                mostrarMensaje("No se encontró usuario")
                return@setOnClickListener
            }

            val liveDataRutina = rutinaViewModel.getRutinaFavorita(emailUsuario)

            // observe(this) ties delivery to this activity's lifecycle, so a value arrives only
            // while the screen is at least started.
            liveDataRutina.observe(this) { rutina: Rutina? ->

                if (rutina == null) {

                    mostrarMensaje("Selecciona desde Mis rutinas la rutina a entrenar hoy")

                } else {

                    val intent = Intent(this, EjerciciosActivity::class.java)
                    intent.putExtra("id_rutina", rutina.id)
                    // Unlike MainActivity, no CLEAR_TOP flag is set, so with the default launch
                    // mode each tap that finds a routine stacks a new exercises screen.
                    intent.putExtra("origen", "entrenar")
                    startActivity(intent)
                }

                // Detaches the observer above, so that a later change to the favourite does not
                // reopen the exercises or the dialog without a tap.
                liveDataRutina.removeObservers(this)
            }
        }

        binding.btnMisRutinas.setOnClickListener {
            startActivity(Intent(this, MisRutinasActivity::class.java))
        }

        binding.btnPerfil.setOnClickListener {
            startActivity(Intent(this, PerfilActivity::class.java))
        }
    }

    /**
     * Shows a dialog titled "Aviso" whose OK button has no listener, so tapping it only closes the
     * dialog.
     */
    private fun mostrarMensaje(texto: String) {
        AlertDialog.Builder(this)
            .setTitle("Aviso")
            .setMessage(texto)
            .setPositiveButton("OK", null)
            .show()
    }
}
