/*
 * Binds each Ejercicio of a list it does not own to a row that shows the name, series, reps and
 * last weight. Delete and the menu's edit option go back to the owner through the onEliminar and
 * onEditar callbacks. Tapping the row and choosing the progress option start their activities
 * directly from the row's context. The list is read live at bind time, so the owner must call the
 * matching notify method after changing it.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.databinding.ItemEjercicioBinding

class EjerciciosAdapter(
    private val lista: List<Ejercicio>,
    private val onEliminar: (Ejercicio) -> Unit,
    private val onEditar: (Ejercicio) -> Unit
) : RecyclerView.Adapter<EjerciciosAdapter.EjercicioViewHolder>() {

    inner class EjercicioViewHolder(val binding: ItemEjercicioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EjercicioViewHolder {
        val binding = ItemEjercicioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EjercicioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EjercicioViewHolder, position: Int) {
        val ejercicio = lista[position]

        holder.binding.textNombreEjercicio.text = ejercicio.nombre
        holder.binding.textSeries.text = "Series: ${ejercicio.series}"
        holder.binding.textReps.text = "Reps: ${ejercicio.repeticiones}"
        // A null ultimoPeso falls back to 0f, which prints as "Último peso: 0.0 kg".
        holder.binding.textPeso.text = "Último peso: ${ejercicio.ultimoPeso ?: 0f} kg"

        // Tapping the row opens the editor here with the same extras as the activity's onEditar
        // lambda, without going through the callback.
        holder.binding.root.setOnClickListener {
            val context = it.context
            val intent = Intent(context, EditarEjercicioActivity::class.java).apply {
                putExtra("ejercicioId", ejercicio.id)
                putExtra("rutinaId", ejercicio.rutinaId)
            }
            context.startActivity(intent)
        }


        holder.binding.btnMenuEjercicio.setOnClickListener {
            // The wrapper applies the PopupMenuLight style to the popup, which is anchored to the
            // menu button.
            val wrapper = ContextThemeWrapper(it.context, R.style.PopupMenuLight)
            val popup = PopupMenu(wrapper, it)
            popup.menuInflater.inflate(R.menu.menu_ejercicio, popup.menu)

            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.opEditar -> onEditar(ejercicio)
                    R.id.opEliminar -> onEliminar(ejercicio)
                    R.id.opProgreso -> {
                        val context = it.context
                        val intent =
                            Intent(context, ProgresoEjercicioActivity::class.java).apply {
                                putExtra(
                                    "ejercicioId",
                                    ejercicio.id
                                )
                            }
                        context.startActivity(intent)
                    }
                }
                // Returns true for every item, including ids not handled above, so the click is
                // always marked as consumed.
                true
            }
            popup.show()
        }
    }

    /**
     * Reads the shared list's current size, so the count changes as soon as the owner edits the
     * list.
     */
    override fun getItemCount(): Int = lista.size
}
