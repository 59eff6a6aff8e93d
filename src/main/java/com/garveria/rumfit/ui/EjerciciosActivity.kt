/*
 * Shows the exercises of one routine in a list that can be reordered by long-press dragging, and
 * links to the add, edit, delete and back-navigation screens. The activity owns a mutable list
 * that it shares with EjerciciosAdapter. The ViewModel's LiveData refills that list, while the
 * drag callback swaps entries in place. When a drag ends, the callback writes each item's position
 * back as its orden through the ViewModel, and a local flag keeps LiveData emissions from
 * overwriting the list mid-drag.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.databinding.ActivityEjerciciosBinding
import com.garveria.rumfit.viewmodel.EjercicioViewModel
import java.util.Collections

class EjerciciosActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEjerciciosBinding
    private val ejercicioViewModel: EjercicioViewModel by viewModels()


    /**
     * Stays -1 when the "id_rutina" extra is missing, which onCreate treats as having no routine
     * to show.
     */
    private var rutinaId: Int = -1

    /**
     * Read from the "origen" extra; volverAOrigen recognizes only "mis_rutinas" and "entrenar",
     * and any other value or null just finishes.
     */
    private var origen: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        origen = intent.getStringExtra("origen")

        binding = ActivityEjerciciosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Recuperar id de la rutina desde el intent
        rutinaId = intent.getIntExtra("id_rutina", -1)
        if (rutinaId == -1) {
            // sin id no podemos cargar la rutina
            finish()
            // finish() does not end onCreate, so this return keeps the rest of the setup from
            // running without a routine.
            return
        }

        binding.recyclerEjercicios.layoutManager = LinearLayoutManager(this)

        // The adapter is handed this same instance, and both the observer and the drag callback
        // mutate it, so each change is followed by a notify call on the adapter.
        val lista = mutableListOf<Ejercicio>()

        // Creamos el adapter una vez
        val adapter = EjerciciosAdapter(
            lista,
            onEliminar = { ejercicio ->
                AlertDialog.Builder(this)
                    .setTitle("Eliminar ejercicio")
                    .setMessage("¿Seguro que quieres eliminar \"${ejercicio.nombre}\"?")
                    .setPositiveButton("Eliminar") { _, _ ->
                        ejercicioViewModel.delete(ejercicio)
                    }
                    .setNegativeButton("Cancelar", null)
                    .show()
            },
            onEditar = { ejercicio ->
                // Abrimos la actividad para editar el ejercicio
                val intent = Intent(this, EditarEjercicioActivity::class.java)
                intent.putExtra("ejercicioId", ejercicio.id)
                intent.putExtra("rutinaId", ejercicio.rutinaId)
                startActivity(intent)

            }

        )
        binding.recyclerEjercicios.adapter = adapter

        // Captured by both the observer and the touch callback; it is true from the first onMove
        // until clearView, so emissions during a drag do not replace the swapped order.
        var bloqueandoObserver = false

        // Observamos la lista
        ejercicioViewModel.getEjerciciosDeRutina(rutinaId)
            .observe(this) { newList ->

                if (newList == null) return@observe
                if( bloqueandoObserver ) return@observe

                // Refilled in place rather than reassigned because the adapter holds this same
                // list; notifyDataSetChanged then redraws every row.
                lista.clear()
                lista.addAll(newList)

                adapter.notifyDataSetChanged()
            }

        // Dragging is limited to up and down, and the swipe flags are 0, so swiping is disabled
        // and onSwiped has nothing to do.
        val touchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                bloqueandoObserver = true
                // onMove fires for each row the dragged item passes, so dragging from 0 to 2
                // arrives as the swaps 0↔1 and then 1↔2; [A,B,C] becomes [B,A,C] and then [B,C,A].
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                Collections.swap(lista, from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)


                // Runs once the drag is released and rewrites every exercise with its list index
                // as orden; after the [B,C,A] example, B gets 0, C gets 1 and A gets 2, even where
                // orden did not change.
                lista.forEachIndexed { index, ejercicio ->
                    // Creamos una copia con el “nuevo” orden y se la pasamos al ViewModel
                    ejercicioViewModel.update(ejercicio.copy(orden = index))
                }
                bloqueandoObserver = false
            }

            override fun isLongPressDragEnabled() = true
        }

        ItemTouchHelper(touchCallback)
            .attachToRecyclerView(binding.recyclerEjercicios)


        binding.btnAnadirEjercicio.setOnClickListener {
            val intent = Intent(this, AnadirEjercicioActivity::class.java).apply {
                putExtra("rutinaId", rutinaId)
            }
            startActivity(intent)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        volverAOrigen()
        return true
    }
    /**
     * Each known origin starts its screen with NEW_TASK and CLEAR_TOP, which reuses an existing
     * instance of that activity and removes the activities above it; finish() then closes this
     * screen in every branch.
     */
    private fun volverAOrigen() {
        when (origen) {
            "mis_rutinas" -> {
                val intent = Intent(this, MisRutinasActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            "entrenar" -> {
                val intent = Intent(this, MenuActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {
                finish() // fallback genérico
            }
        }
        finish()
    }
}
