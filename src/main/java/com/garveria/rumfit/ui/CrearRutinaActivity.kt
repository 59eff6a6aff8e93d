/*
 * Screen for creating one routine per weekday for the signed-in user. onCreate reads the user's
 * email from SessionManager, asks the view model which days are already taken and fills the day
 * dropdown with every weekday, labelling and disabling the taken ones. guardarRutina reads the
 * chosen day and group, stores them as the Rutina's nombre and descripcion with fixed defaults,
 * inserts it and closes.
 */
package com.garveria.rumfit.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityCrearRutinaBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.RutinaViewModel

class CrearRutinaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCrearRutinaBinding
    private lateinit var rutinaViewModel: RutinaViewModel

    /**
     * Order must match the dropdown entries, since isEnabled looks up the plain day name by the
     * same index.
     */
    val diasSemana = listOf(
        "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrearRutinaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        rutinaViewModel = ViewModelProvider(this).get(RutinaViewModel::class.java)

        // Recuperar email de SessionManager
        val sessionManager = SessionManager(this)
        // With no stored email onCreate returns before the dropdown and buttons are wired, so the
        // screen does nothing.
        val usuarioEmail = sessionManager.obtenerEmail() ?: return

        // Obtener los días ocupados y deshabilitar esos días en el dropdown
        rutinaViewModel.getDiasOcupados(usuarioEmail) { diasOcupados ->
            // Mostrar el listado completo con "(ocupado)" si corresponde
            val diasConEtiquetas = diasSemana.map { dia ->
                if (dia in diasOcupados) "$dia (ocupado)" else dia
            }

            // Labels are displayed, but enablement is checked against the plain names: "Lunes
            // (ocupado)" at position 0 is disabled because diasSemana[0] is "Lunes" and that is in
            // diasOcupados.
            val adapter = object : ArrayAdapter<String>(
                this@CrearRutinaActivity,
                R.layout.item_dropdown_dia,
                diasConEtiquetas
            ) {
                override fun isEnabled(position: Int): Boolean {
                    val dia = diasSemana[position]
                    return dia !in diasOcupados
                }
            }

            binding.inputDiaRutina.setAdapter(adapter)
        }

        // Mostrar el dropdown al tocar (incluso sin escribir)
        binding.inputDiaRutina.setOnClickListener {
            // Opens the list on tap so a day can be picked without typing a filter.
            binding.inputDiaRutina.showDropDown()
        }

        binding.btnGuardarRutina.setOnClickListener {
            guardarRutina()
        }
    }

    private fun guardarRutina() {
        val dia = binding.inputDiaRutina.text.toString().trim()
        val grupo = binding.inputGrupoRutina.text.toString().trim()

        if (dia.isEmpty() || grupo.isEmpty() ) {
            Toast.makeText(this, "Completa todos los campos", Toast.LENGTH_SHORT).show()
            return
        }


        val sessionManager = SessionManager(this)
        val usuarioEmail = sessionManager.obtenerEmail() ?: return

        // duracion, tipo and nivel get fixed starting values; the chosen weekday becomes the
        // routine name and the group text its description.
        val nuevaRutina = Rutina(
            nombre = dia,
            duracion = 0,
            tipo = "General",
            nivel = "Principiante",
            descripcion = grupo,
            usuarioEmail = usuarioEmail
        )

        rutinaViewModel.insert(nuevaRutina)
        Toast.makeText(this, "Rutina guardada correctamente", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish() // Cierra esta Activity y vuelve a la anterior en el stack
        return true
    }
}
