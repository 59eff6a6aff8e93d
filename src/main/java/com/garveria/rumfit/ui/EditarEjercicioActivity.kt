/*
 * Edits one stored exercise: the id arrives as an intent extra, the exercise loads through
 * EjercicioViewModel, and its fields fill the form. On save, the inputs are checked, a
 * weight-history record is added through HistorialPesoViewModel when the weight changes, and a
 * modified copy of the exercise is passed to update. The screen then closes without waiting for
 * either write.
 */
package com.garveria.rumfit.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.databinding.ActivityEditarEjercicioBinding
import com.garveria.rumfit.viewmodel.EjercicioViewModel
import com.garveria.rumfit.viewmodel.HistorialPesoViewModel

class EditarEjercicioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditarEjercicioBinding
    private val ejercicioViewModel: EjercicioViewModel by viewModels()
    private val historialViewModel: HistorialPesoViewModel by viewModels()

    /**
     * Stays null until the LiveData delivers a non-null exercise, and guardarCambios does nothing
     * until then.
     */
    private var ejercicioActual: Ejercicio? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditarEjercicioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = "Editar ejercicio"

        // -1 marks a missing extra, and the screen closes if either id is absent.
        val ejercicioId = intent.getIntExtra("ejercicioId", -1)
        val rutinaId = intent.getIntExtra("rutinaId", -1)

        if (ejercicioId == -1 || rutinaId == -1) {
            Toast.makeText(this, "Error al cargar ejercicio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Each non-null emission replaces the cached exercise and rewrites every input.
        ejercicioViewModel.getEjercicioById(ejercicioId).observe(this) { ejercicio ->
            if (ejercicio != null) {
                ejercicioActual = ejercicio
                mostrarDatos(ejercicio)
            }
        }

        binding.btnGuardarCambios.setOnClickListener { guardarCambios() }
        binding.btnCancelar.setOnClickListener { finish() }
    }

    private fun mostrarDatos(ejercicio: Ejercicio) {
        binding.inputNombre.setText(ejercicio.nombre)
        binding.inputSeries.setText(ejercicio.series.toString())
        binding.inputReps.setText(ejercicio.repeticiones)
        binding.inputPeso.setText(ejercicio.ultimoPeso?.toString() ?: "")
        binding.inputNotas.setText(ejercicio.notas ?: "")
    }

    private fun guardarCambios() {
        val ejercicioActual = this.ejercicioActual ?: return

        val nombre = binding.inputNombre.text.toString().trim()
        val series = binding.inputSeries.text.toString().trim()
        val reps = binding.inputReps.text.toString().trim()
        val pesoTexto = binding.inputPeso.text.toString().trim()
        // Blank notes are stored as null rather than an empty string.
        val notas = binding.inputNotas.text.toString().trim().ifEmpty { null }

        if (nombre.isEmpty() || series.isEmpty() || reps.isEmpty()) {
            Toast.makeText(this, "Rellena nombre, series y repeticiones", Toast.LENGTH_SHORT).show()
            return
        }

        // Text such as "3x" fails to parse, so a toast shows and nothing is saved.
        val seriesInt = series.toIntOrNull() ?: run {
            Toast.makeText(this, "Series debe ser número", Toast.LENGTH_SHORT).show()
            return
        }

        // Empty or unparsable weight text gives null, which clears ultimoPeso. With a previous
        // weight of 40.0, entering "42.5" adds a history row of 42.5, while entering "" adds no
        // row.
        val ultimoPesoNuevo = pesoTexto.toFloatOrNull()
        val ultimoPesoAnterior = ejercicioActual.ultimoPeso

        // Guardar historial si el peso ha cambiado
        if (ultimoPesoNuevo != null && ultimoPesoNuevo != ultimoPesoAnterior) {
            historialViewModel.insertarRegistro(ejercicioActual.id, ultimoPesoNuevo)
        }

        // Actualizar ejercicio
        val ejercicioModificado = ejercicioActual.copy(
            nombre = nombre,
            series = seriesInt,
            repeticiones = reps,
            ultimoPeso = ultimoPesoNuevo,
            notas = notas
        )

        // The update is only handed to the ViewModel, and the activity finishes right away.
        ejercicioViewModel.update(ejercicioModificado)
        Toast.makeText(this, "Ejercicio actualizado", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The Up arrow discards unsaved edits, the same as Cancel.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
