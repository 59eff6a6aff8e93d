/*
 * Shows the session user's routines in a RecyclerView fed by LiveData from RutinaViewModel. Each
 * emission refills one shared mutable list, which both the adapter and the favorite handler read.
 * Row callbacks start EditarRutinaActivity with id_rutina, confirm a deletion in a dialog, or
 * rewrite favorita across the list. Every write goes through the ViewModel and comes back as a new
 * emission, and that emission is what redraws the rows.
 */
package com.garveria.rumfit.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityMisRutinasBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.RutinaViewModel

/**
 * Lists the logged-in user's routines; a row opens its exercises, its menu edits, deletes or marks
 * it as the routine to train today.
 */
class MisRutinasActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMisRutinasBinding
    private val rutinaViewModel: RutinaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMisRutinasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Without a saved email the screen returns before setting up the list or the create
        // button, leaving an empty layout.
        val emailUsuario = SessionManager(this).obtenerEmail() ?: return

        binding.recyclerRutinas.layoutManager = LinearLayoutManager(this)

        // This is the same list object the adapter holds. The observer changes it in place, which
        // is why notifyDataSetChanged follows each refill.
        val lista = mutableListOf<Rutina>()

        val adapter = RutinasAdapter(
            lista,
            onEditar = { rutina ->
                val intent = Intent(this, EditarRutinaActivity::class.java)
                intent.putExtra("id_rutina", rutina.id)
                startActivity(intent)
            },
            onEliminar = { rutina ->
                AlertDialog.Builder(this)
                    .setTitle("Eliminar rutina")
                    .setMessage("¿Seguro que quieres eliminar \"${rutina.nombre}\"?")
                    .setPositiveButton("Eliminar") { _, _ ->
                        rutinaViewModel.delete(rutina)
                    }
                    .setNegativeButton("Cancelar", null)
                    .show()
            },
            onFavorita = { rutina ->
                // Only one routine is trained today: marking one unmarks the others, and marking
                // it again unmarks it.
                lista.forEach { otra ->
                    val favorita = otra.id == rutina.id && !rutina.favorita
                    // Only rows whose flag really changes are written. With A marked and B tapped,
                    // A becomes false and B true, which is two updates. Tapping the marked A again
                    // writes only A, to false.
                    if (otra.favorita != favorita) {
                        // copy keeps every other field, so @Update rewrites the row with the same
                        // id and only favorita changed.
                        rutinaViewModel.update(otra.copy(favorita = favorita))
                    }
                }
            }
        )
        binding.recyclerRutinas.adapter = adapter

        // Tying observe to this activity's lifecycle stops updates once the activity is destroyed.
        rutinaViewModel.getRutinasDeUsuario(emailUsuario).observe(this) { rutinas ->
            lista.clear()
            lista.addAll(rutinas)
            adapter.notifyDataSetChanged()
            // The empty-state text shows only when the user has no routines at all.
            binding.textEmpty.visibility = if (rutinas.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.btnCrearRutina.setOnClickListener {
            startActivity(Intent(this, CrearRutinaActivity::class.java))
        }
    }

    /**
     * Up only finishes, so the user returns to whichever screen lies below.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
