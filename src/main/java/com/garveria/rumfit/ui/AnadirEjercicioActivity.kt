/*
 * Screen for adding one exercise to a routine whose id arrives as the intent extra rutinaId.
 * onCreate rejects a missing id and then wires the save and cancel buttons. guardarEjercicio
 * checks the form, asks the view model for the routine's current exercise count and, inside that
 * callback, builds the Ejercicio with the count as its orden, inserts it and closes the screen.
 */
package com.garveria.rumfit.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.databinding.ActivityAnadirEjercicioBinding
import com.garveria.rumfit.viewmodel.EjercicioViewModel

class AnadirEjercicioActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAnadirEjercicioBinding
    private val ejercicioViewModel: EjercicioViewModel by viewModels()

    /**
     * -1 means no routine and stays so until onCreate reads the extra.
     */
    private var rutinaId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnadirEjercicioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = "Nuevo ejercicio"


        rutinaId = intent.getIntExtra("rutinaId", -1)
        // Without a valid id the exercise would have no routine to belong to, so the screen closes
        // before any listener is set.
        if (rutinaId == -1) {
            Toast.makeText(this, "Error: rutina no válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding.btnGuardarEjercicio.setOnClickListener {
            guardarEjercicio()
        }

        binding.btnCancelar.setOnClickListener {
            finish()
        }
    }

    private fun guardarEjercicio() {
        val nombre = binding.editNombreEjercicio.text.toString().trim()
        val seriesText = binding.editSeries.text.toString().trim()
        val repeticiones = binding.editRepeticiones.text.toString().trim()
        val pesoText = binding.editPeso.text.toString().trim()
        val notas = binding.editNotas.text.toString().trim()

        // Peso and notas are optional; repeticiones is kept as text and never parsed, so only its
        // emptiness is checked.
        if (nombre.isEmpty() || seriesText.isEmpty() || repeticiones.isEmpty()) {
            Toast.makeText(this, "Rellena nombre, series y repeticiones", Toast.LENGTH_SHORT)
                .show()
            return
        }

        val series = seriesText.toIntOrNull()
        if (series == null) {
            Toast.makeText(this, "Series debe ser un número", Toast.LENGTH_SHORT).show()
            return
        }

        // A blank or non-numeric weight becomes null instead of an error: "abc" gives null, "12.5"
        // gives 12.5f.
        val peso = pesoText.takeIf { it.isNotEmpty() }?.toFloatOrNull()
        val notasOrNull = notas.takeIf { it.isNotEmpty() }

        // Calcular el orden obteniendo cuántos ejercicios ya hay
        ejercicioViewModel.contarEjercicios(rutinaId) { orden ->
            val ejercicio = Ejercicio(
                rutinaId = rutinaId,
                nombre = nombre,
                series = series,
                repeticiones = repeticiones,
                ultimoPeso = peso,
                notas = notasOrNull,
                orden = orden
            )

            // The count taken before insertion becomes the new exercise's orden: with 3 exercises
            // already stored it gets orden 3, so positions start at zero.
            ejercicioViewModel.insert(ejercicio)
            Toast.makeText(this, "Ejercicio guardado", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish() // Cierra esta Activity y vuelve a la anterior en el stack
        return true
    }
}
