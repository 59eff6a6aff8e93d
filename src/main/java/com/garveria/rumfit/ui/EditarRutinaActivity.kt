/*
 * Loads one routine by the id passed in the intent, fills the day and group inputs, and saves an
 * edited copy through RutinaViewModel. The routine's nombre holds a weekday, so after each load
 * the day dropdown is rebuilt from the user's occupied days. Days used by other routines are
 * labelled "(ocupado)" and cannot be picked. The observer writes rutinaActual and guardarCambios
 * reads it.
 */
package com.garveria.rumfit.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityEditarRutinaBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.RutinaViewModel

class EditarRutinaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditarRutinaBinding
    private val rutinaViewModel: RutinaViewModel by viewModels()
    /**
     * Stays null until the first routine arrives, so saving before that does nothing.
     */
    private var rutinaActual: Rutina? = null

    /**
     * Adapter positions map directly onto this list, because isEnabled looks up the plain day here
     * rather than the labelled text.
     */
    val diasSemana = listOf("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditarRutinaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val sessionManager = SessionManager(this)
        // Without a stored email, setup stops here and no observer or click listeners are
        // attached.
        val emailUsuario = sessionManager.obtenerEmail() ?: return
        val idRutina = intent.getIntExtra("id_rutina", -1)

        if (idRutina == -1) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Runs again on every non-null emission, resetting the inputs and rebuilding the adapter
        // each time.
        rutinaViewModel.getRutinaById(idRutina).observe(this) { rutina ->
            if (rutina != null) {
                rutinaActual = rutina
                mostrarDatos(rutina)

                // Lógica de bloqueo
                rutinaViewModel.getDiasOcupados(emailUsuario) { diasOcupados ->

                    // 1. Limpieza: Quitar nuestro propio día de la lista de ocupados
                    // (Ej: Si estoy editando el Martes, el Martes se muestra "ocupado" porque yo estoy ahí)
                    val ocupadosFiltrados = diasOcupados.minus(rutina.nombre)

                    // 2. Preparar textos
                    val itemsMostrados = diasSemana.map { dia ->
                        if (ocupadosFiltrados.contains(dia)) "$dia (ocupado)" else dia
                    }

                    // 3. Configurar Adapter
                    val adapter = object : ArrayAdapter<String>(this, R.layout.item_dropdown_dia, itemsMostrados) {
                        override fun isEnabled(position: Int): Boolean {
                            // Example: if another routine uses Lunes, position 0 shows "Lunes
                            // (ocupado)" but diasSemana[0] is "Lunes", which is in the filtered
                            // set, so that row is disabled.
                            val diaSeleccionado = diasSemana[position]
                            // Comparamos contra la lista filtrada
                            return !ocupadosFiltrados.contains(diaSeleccionado)
                        }
                    }

                    binding.inputDiaRutina.setAdapter(adapter)
                }
            }
        }

        // Opens the full list on tap rather than waiting for typed text to filter it.
        binding.inputDiaRutina.setOnClickListener {
            binding.inputDiaRutina.showDropDown()
        }

        binding.btnGuardarRutina.setOnClickListener {
            guardarCambios()
        }
    }

    private fun mostrarDatos(rutina: Rutina) {
        // Cargamos el texto actual en los inputs
        // El 'false' evita que salte el filtrado automático
        binding.inputDiaRutina.setText(rutina.nombre, false)
        binding.inputGrupoRutina.setText(rutina.descripcion)
    }

    private fun guardarCambios() {
        val rutinaOriginal = rutinaActual ?: return

        // Leemos lo que haya escrito el usuario
        val nuevoNombre = binding.inputDiaRutina.text.toString()
        val nuevoGrupo = binding.inputGrupoRutina.text.toString()

        // Creamos el objeto actualizado
        val rutinaEditada = rutinaOriginal.copy(
            nombre = nuevoNombre,
            descripcion = nuevoGrupo
        )

        // Guardamos a través del ViewModel
        rutinaViewModel.update(rutinaEditada)

        // The toast and finish follow update at once, without waiting for any result from it.
        Toast.makeText(this, "Rutina actualizada", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The up arrow closes the screen without saving edits.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
