/*
 * Exercises the routine screens end to end under Robolectric against the test database: listing,
 * marking one routine for today, training, editing, deleting, and creating routines on free
 * weekdays. Each test creates the user with usuario() and, where needed, routines with rutina().
 * It then reaches MisRutinasActivity from the menu through misRutinas() and reads rows through
 * filasRutina(). UI actions are followed by esperar polls on the rows or the database rather than
 * by immediate assertions. guardadas() reads the stored state directly to confirm what the screens
 * show.
 */
package com.garveria.rumfit

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.garveria.rumfit.databinding.ActivityCrearRutinaBinding
import com.garveria.rumfit.databinding.ActivityEditarRutinaBinding
import com.garveria.rumfit.databinding.ActivityMenuBinding
import com.garveria.rumfit.databinding.ActivityMisRutinasBinding
import com.garveria.rumfit.databinding.ItemRutinaBinding
import com.garveria.rumfit.ui.CrearRutinaActivity
import com.garveria.rumfit.ui.EditarRutinaActivity
import com.garveria.rumfit.ui.EjerciciosActivity
import com.garveria.rumfit.ui.MenuActivity
import com.garveria.rumfit.ui.MisRutinasActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RutinasTest : AppTest() {

    /**
     * Reaches the list through the menu button, as a user would. It returns the activity and its
     * binding, so tests can act on rows and also inspect the intents the activity starts.
     */
    private fun misRutinas(): Pair<MisRutinasActivity, ActivityMisRutinasBinding> {
        val menu = abrir(MenuActivity::class.java)
        ActivityMenuBinding.bind(contenido(menu)).btnMisRutinas.tocar()
        val pantalla = siguiente(menu) as MisRutinasActivity
        return pantalla to ActivityMisRutinasBinding.bind(contenido(pantalla))
    }

    private fun ActivityMisRutinasBinding.filasRutina(): List<ItemRutinaBinding> =
        filas(recyclerRutinas).map { ItemRutinaBinding.bind(it) }

    /** Which rows show the "today" icon. */
    private fun ActivityMisRutinasBinding.deHoy(): List<Boolean> =
        filasRutina().map { shadowOf(it.iconFavorita.drawable).createdFromResId == R.drawable.ic_today_on }

    /**
     * Blocks on the first emission of the user's routine Flow, so it reflects the database at that
     * moment, not the screen.
     */
    private fun guardadas() = runBlocking { db.rutinaDao().getRutinasByUsuario("ana@rumfit.es").first() }

    /**
     * The stored counterpart of the today icon that deHoy reads.
     */
    private fun favoritas() = guardadas().filter { it.favorita }.map { it.nombre }

    @Test
    fun listaMarcaParaHoyEditaYElimina() {
        usuario()
        val lunes = rutina("Lunes", "Pecho")
        val martes = rutina("Martes", "Espalda")
        val (pantalla, binding) = misRutinas()
        esperar { binding.recyclerRutinas.adapter?.itemCount == 2 }
        assertEquals(listOf("Lunes", "Martes"), binding.filasRutina().map { it.textNombreRutina.text.toString() })
        assertEquals(View.GONE, binding.textEmpty.visibility)

        // The icon tap and the opFavorita menu option both toggle the mark, and marking one
        // routine clears the other. The sequence runs: Lunes is marked, Martes replaces it, Martes
        // is cleared, then Martes is marked again.
        binding.filasRutina()[0].iconFavorita.tocar()
        esperar { binding.deHoy() == listOf(true, false) }
        assertEquals(listOf("Lunes"), favoritas())
        opcion(binding.filasRutina()[1].btnMenuRutina, R.id.opFavorita)
        esperar { binding.deHoy() == listOf(false, true) }
        assertEquals(listOf("Martes"), favoritas())
        opcion(binding.filasRutina()[1].btnMenuRutina, R.id.opFavorita)
        esperar { binding.deHoy() == listOf(false, false) }
        binding.filasRutina()[1].iconFavorita.tocar()
        esperar { binding.deHoy() == listOf(false, true) }

        // With Martes marked, the train-now button opens EjerciciosActivity with Martes' id and
        // origen "entrenar".
        val menu = abrir(MenuActivity::class.java)
        ActivityMenuBinding.bind(contenido(menu)).btnEntrenarAhora.tocar()
        esperar { shadowOf(menu).peekNextStartedActivity() != null }
        val ejercicios = siguiente(menu)
        assertTrue(ejercicios is EjerciciosActivity)
        assertEquals(martes.id, ejercicios.intent.getIntExtra("id_rutina", -1))
        assertEquals("entrenar", ejercicios.intent.getStringExtra("origen"))

        // Only the started intent's routine id is checked here.
        opcion(binding.filasRutina()[0].btnMenuRutina, R.id.opEditar)
        assertEquals(lunes.id, shadowOf(pantalla).nextStartedActivity.getIntExtra("id_rutina", -1))

        // Cancelling deletes nothing. Each confirmation removes one row, and after the last one
        // the empty text shows and the table is empty.
        opcion(binding.filasRutina()[0].btnMenuRutina, R.id.opEliminar)
        assertEquals("¿Seguro que quieres eliminar \"Lunes\"?", mensajeDialogo())
        dialogo().getButton(AlertDialog.BUTTON_NEGATIVE).tocar()
        assertEquals(2, guardadas().size)
        opcion(binding.filasRutina()[0].btnMenuRutina, R.id.opEliminar)
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).tocar()
        esperar { binding.recyclerRutinas.adapter?.itemCount == 1 }
        opcion(binding.filasRutina()[0].btnMenuRutina, R.id.opEliminar)
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).tocar()
        esperar { binding.textEmpty.visibility == View.VISIBLE }
        assertTrue(guardadas().isEmpty())
    }

    @Test
    fun creaRutinasEnDiasLibres() {
        usuario()
        val (pantalla, lista) = misRutinas()
        lista.btnCrearRutina.tocar()
        val crear = siguiente(pantalla) as CrearRutinaActivity
        val binding = ActivityCrearRutinaBinding.bind(contenido(crear))
        // Saving with no day and no group is refused with a toast.
        binding.btnGuardarRutina.tocar()
        assertEquals("Completa todos los campos", toast())
        // The day dropdown gets its adapter only later, so the test waits before choosing item 0,
        // which is Lunes.
        esperar { binding.inputDiaRutina.adapter != null }
        binding.inputDiaRutina.setText(binding.inputDiaRutina.adapter.getItem(0) as String, false)
        binding.inputGrupoRutina.setText("Pecho")
        binding.btnGuardarRutina.tocar()
        esperar { guardadas().size == 1 }
        assertTrue(crear.isFinishing)
        // The chosen day is stored as nombre and the group as descripcion.
        assertEquals("Lunes" to "Pecho", guardadas()[0].let { it.nombre to it.descripcion })

        // A new create screen shows Lunes as taken and disabled, while Martes stays selectable.
        val otra = abrir(CrearRutinaActivity::class.java)
        val otraBinding = ActivityCrearRutinaBinding.bind(contenido(otra))
        esperar { otraBinding.inputDiaRutina.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val dias = otraBinding.inputDiaRutina.adapter as ArrayAdapter<String>
        assertEquals("Lunes (ocupado)", dias.getItem(0))
        assertFalse(dias.isEnabled(0))
        assertEquals("Martes", dias.getItem(1))
        assertTrue(dias.isEnabled(1))
        otraBinding.inputDiaRutina.setText(dias.getItem(1), false)
        otraBinding.inputGrupoRutina.setText("Espalda")
        otraBinding.btnGuardarRutina.tocar()
        // The list opened earlier shows the new routine without being reopened.
        esperar { lista.recyclerRutinas.adapter?.itemCount == 2 }
        assertEquals("Espalda", lista.filasRutina()[1].textDescripcionRutina.text.toString())
    }

    @Test
    fun editaUnaRutinaYSeVeEnMisRutinas() {
        usuario()
        rutina("Lunes", "Pecho")
        rutina("Martes", "Espalda")
        val (pantalla, lista) = misRutinas()
        esperar { lista.recyclerRutinas.adapter?.itemCount == 2 }
        opcion(lista.filasRutina()[0].btnMenuRutina, R.id.opEditar)
        val editar = siguiente(pantalla) as EditarRutinaActivity
        val binding = ActivityEditarRutinaBinding.bind(contenido(editar))
        esperar { binding.inputDiaRutina.adapter != null }
        assertEquals("Lunes", binding.inputDiaRutina.text.toString())
        assertEquals("Pecho", binding.inputGrupoRutina.text.toString())
        // The routine's own day appears untagged, while the other routine's day is tagged as
        // taken.
        assertEquals("Lunes", binding.inputDiaRutina.adapter.getItem(0))
        assertEquals("Martes (ocupado)", binding.inputDiaRutina.adapter.getItem(1))

        binding.inputDiaRutina.setText("Miércoles", false)
        binding.inputGrupoRutina.setText("Pierna")
        binding.btnGuardarRutina.tocar()
        // The edit screen closes at once on save. The list's first row then updates to the new day
        // and group.
        assertTrue(editar.isFinishing)
        esperar { lista.filasRutina()[0].textDescripcionRutina.text.toString() == "Pierna" }
        assertEquals("Miércoles", lista.filasRutina()[0].textNombreRutina.text.toString())
    }
}
