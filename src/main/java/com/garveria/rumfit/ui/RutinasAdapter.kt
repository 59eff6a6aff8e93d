/*
 * Shows each Rutina of a fixed list as a row and hands edit, delete and favourite actions to the
 * three callbacks, so the adapter changes no data itself. Tapping the text area or the arrow opens
 * EjerciciosActivity for that routine. The star icon and the popup menu's favourite entry call the
 * same callback. The list is held as given, so rows change only when the caller replaces the
 * adapter or notifies it.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ItemRutinaBinding

class RutinasAdapter(
    private val lista: List<Rutina>,
    private val onEditar: (Rutina) -> Unit,
    private val onEliminar: (Rutina) -> Unit,
    private val onFavorita: (Rutina) -> Unit
) : RecyclerView.Adapter<RutinasAdapter.RutinaViewHolder>() {

    inner class RutinaViewHolder(val binding: ItemRutinaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RutinaViewHolder {
        val binding = ItemRutinaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RutinaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RutinaViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is lista.size, so this
        // index stays in bounds.
        val rutina = lista[position]

        holder.binding.textNombreRutina.text = rutina.nombre
        holder.binding.textDescripcionRutina.text = rutina.descripcion

        // One lambda serves both views so they open the same screen; it captures this bind's
        // rutina, and rebinding replaces it, so a recycled row never opens an earlier routine.
        val abrirDetalle = { v: android.view.View ->
            val context = v.context
            val intent = Intent(context, EjerciciosActivity::class.java)
            intent.putExtra("id_rutina", rutina.id)
            intent.putExtra("origen", "mis_rutinas")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        holder.binding.areaTexto.setOnClickListener(abrirDetalle)
        holder.binding.iconFlecha.setOnClickListener(abrirDetalle)

        // Set on every bind because holders are reused, and a row would otherwise keep the
        // previous routine's icon.
        val iconRes = if (rutina.favorita) R.drawable.ic_today_on else R.drawable.ic_today_off
        holder.binding.iconFavorita.setImageResource(iconRes)
        holder.binding.iconFavorita.setOnClickListener {
            onFavorita(rutina)
        }

        holder.binding.btnMenuRutina.setOnClickListener { v ->
            val wrapper = ContextThemeWrapper(v.context, R.style.PopupMenuLight)
            val popup = PopupMenu(wrapper, v)
            popup.menuInflater.inflate(R.menu.menu_rutina, popup.menu)

            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.opEditar -> {
                        onEditar(rutina)
                    }
                    R.id.opEliminar -> {
                        onEliminar(rutina)
                    }
                    R.id.opFavorita -> {
                        onFavorita(rutina)
                    }
                }
                // Returning true marks the click as handled for every item, including ids that no
                // branch matches.
                true
            }

            // The title is set after inflating and before show, so the menu offers the opposite of
            // the current favorita state, e.g. "No entrenar hoy" when it is true.
            val menuItem = popup.menu.findItem(R.id.opFavorita)
            menuItem.title = if (rutina.favorita) "No entrenar hoy" else "Entrenar hoy"

            popup.show()
        }
    }

    override fun getItemCount(): Int = lista.size
}
