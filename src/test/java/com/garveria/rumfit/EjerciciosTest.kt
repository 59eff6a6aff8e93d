/*
 * Drives the exercise screens end to end, starting from Mis rutinas. It covers listing by orden,
 * drag reordering, deletion, opening progress, adding with validation, editing with weight
 * history, and the progress chart. The ejercicios helper builds the data and navigation each test
 * starts from. Later checks re-read the database through guardados and historial, polling with
 * esperar because Room writes land on other threads.
 */
package com.garveria.rumfit

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import com.garveria.rumfit.data.model.HistorialPeso
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.databinding.ActivityAnadirEjercicioBinding
import com.garveria.rumfit.databinding.ActivityEditarEjercicioBinding
import com.garveria.rumfit.databinding.ActivityEjerciciosBinding
import com.garveria.rumfit.databinding.ActivityMisRutinasBinding
import com.garveria.rumfit.databinding.ActivityProgresoEjercicioBinding
import com.garveria.rumfit.databinding.ItemEjercicioBinding
import com.garveria.rumfit.databinding.ItemRutinaBinding
import com.garveria.rumfit.ui.EjerciciosActivity
import com.garveria.rumfit.ui.MisRutinasActivity
import com.garveria.rumfit.ui.ProgresoEjercicioActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EjerciciosTest : AppTest() {

    /**
     * Set by ejercicios() and read by guardados(), so ejercicios() must run first in every test.
     */
    private lateinit var rutina: Rutina

    /**
     * Logs in, creates a routine with these exercises (name and orden) and opens them from the
     * routine's row in Mis rutinas.
     */
    private fun ejercicios(vararg nombres: Pair<String, Int>): Pair<EjerciciosActivity, ActivityEjerciciosBinding> {
        usuario()
        rutina = rutina("Lunes", "Pecho")
        // Every seeded exercise starts with an ultimoPeso of 40.
        nombres.forEach { (nombre, orden) -> ejercicio(rutina.id, nombre, orden, ultimoPeso = 40f) }
        val misRutinas = abrir(MisRutinasActivity::class.java)
        val lista = ActivityMisRutinasBinding.bind(contenido(misRutinas)).recyclerRutinas
        // Waits for the first LiveData emission, because the list is empty until the observer
        // runs.
        esperar { lista.adapter?.itemCount == 1 }
        // Tapping the text area of the row opens the exercises. filas lays the list out first so
        // that the row view exists.
        ItemRutinaBinding.bind(filas(lista)[0]).areaTexto.tocar()
        val pantalla = siguiente(misRutinas) as EjerciciosActivity
        val binding = ActivityEjerciciosBinding.bind(contenido(pantalla))
        // When ejercicios() gets no pairs, this waits for an adapter holding zero items.
        esperar { binding.recyclerEjercicios.adapter?.itemCount == nombres.size }
        return pantalla to binding
    }

    private fun ActivityEjerciciosBinding.filasEjercicio(): List<ItemEjercicioBinding> =
        filas(recyclerEjercicios).map { ItemEjercicioBinding.bind(it) }

    private fun guardados() = runBlocking { db.ejercicioDao().getEjerciciosDeRutina(rutina.id).first() }

    private fun historial(ejercicioId: Int) =
        runBlocking { db.historialPesoDao().getHistorialDeEjercicio(ejercicioId).first() }

    @Test
    fun listaPorOrdenReordenaEliminaYAbreProgreso() {
        val (pantalla, binding) = ejercicios("Press" to 1, "Aperturas" to 2, "Fondos" to 0)
        assertEquals(listOf("Fondos", "Press", "Aperturas"), binding.filasEjercicio().map { it.textNombreEjercicio.text.toString() })

        // A long-press drag of the first row onto the second, then its release.
        val recycler = binding.recyclerEjercicios
        // Reads the drag callback by reflection from the ItemTouchHelper, which is taken to be the
        // list's first item decoration.
        val arrastre = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(recycler.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        val primera = recycler.findViewHolderForAdapterPosition(0)!!
        // onMove swaps Fondos (position 0) with Press (position 1). clearView then ends the drag,
        // and after it the database must hold Press 0, Fondos 1, Aperturas 2.
        arrastre.onMove(recycler, primera, recycler.findViewHolderForAdapterPosition(1)!!)
        arrastre.clearView(recycler, primera)
        esperar { guardados().map { it.nombre to it.orden } == listOf("Press" to 0, "Fondos" to 1, "Aperturas" to 2) }

        // After the reorder, index 2 is Aperturas, and the confirmation dialog must name it before
        // anything is deleted.
        opcion(binding.filasEjercicio()[2].btnMenuEjercicio, R.id.opEliminar)
        assertEquals("¿Seguro que quieres eliminar \"Aperturas\"?", mensajeDialogo())
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).tocar()
        esperar { binding.recyclerEjercicios.adapter?.itemCount == 2 }
        assertEquals(listOf("Press", "Fondos"), guardados().map { it.nombre })

        // Row 1 is now Fondos, the second saved row, and the progress intent must carry its id as
        // ejercicioId.
        opcion(binding.filasEjercicio()[1].btnMenuEjercicio, R.id.opProgreso)
        val progreso = shadowOf(pantalla).nextStartedActivity
        assertEquals(ProgresoEjercicioActivity::class.java.name, progreso.component!!.className)
        assertEquals(guardados()[1].id, progreso.getIntExtra("ejercicioId", -1))

        // Pressing Up must both finish this screen and start MisRutinasActivity.
        shadowOf(pantalla).clickMenuItem(android.R.id.home)
        assertTrue(pantalla.isFinishing)
        assertEquals(MisRutinasActivity::class.java.name, shadowOf(pantalla).nextStartedActivity.component!!.className)
    }

    @Test
    fun anadeEjerciciosAlFinalDeLaRutina() {
        val (pantalla, binding) = ejercicios()
        // The second round leaves the weight empty, which must be stored as a null ultimoPeso.
        for ((nombre, peso) in listOf("Press" to "40", "Fondos" to "")) {
            binding.btnAnadirEjercicio.tocar()
            val anadir = siguiente(pantalla)
            val form = ActivityAnadirEjercicioBinding.bind(contenido(anadir))
            form.editNombreEjercicio.setText(nombre)
            // A non-numeric series count must be rejected with a toast while the form stays open.
            // The retry with 3 then saves.
            form.editSeries.setText("tres")
            form.editRepeticiones.setText("8-12")
            form.editPeso.setText(peso)
            form.btnGuardarEjercicio.tocar()
            assertEquals("Series debe ser un número", toast())
            form.editSeries.setText("3")
            form.btnGuardarEjercicio.tocar()
            // Both conditions are awaited, because finish and the Room insert can land at
            // different moments.
            esperar { anadir.isFinishing && guardados().any { it.nombre == nombre } }
        }
        esperar { binding.recyclerEjercicios.adapter?.itemCount == 2 }
        // New exercises are added at the end: orden 0 for the first one in the empty routine and 1
        // for the next.
        assertEquals(listOf("Press" to 0, "Fondos" to 1), guardados().map { it.nombre to it.orden })
        assertEquals(listOf(40f, null), guardados().map { it.ultimoPeso })
        // The stored 40f is shown as 40.0 in the row label.
        assertEquals("Último peso: 40.0 kg", binding.filasEjercicio()[0].textPeso.text.toString())
        // The editor shows the weight given at creation.
        binding.filasEjercicio()[0].root.tocar()
        val form = ActivityEditarEjercicioBinding.bind(contenido(siguiente(pantalla)))
        esperar { form.inputPeso.text.toString() == "40.0" }
    }

    @Test
    fun editarConPesoNuevoGuardaUnRegistroDeHistorial() {
        val (pantalla, binding) = ejercicios("Press" to 0)
        val id = guardados()[0].id
        // The same weight is saved twice. The first save differs from the stored 40 and adds one
        // record. The second keeps 42.5 and changes only the notes, so the history must still hold
        // exactly one record.
        for ((peso, notas) in listOf("42.5" to "Subir", "42.5" to "Mantener")) {
            binding.filasEjercicio()[0].root.tocar()
            val editar = siguiente(pantalla)
            val form = ActivityEditarEjercicioBinding.bind(contenido(editar))
            esperar { form.inputNombre.text.toString() == "Press" }
            form.inputPeso.setText(peso)
            form.inputNotas.setText(notas)
            form.btnGuardarCambios.tocar()
            assertTrue(editar.isFinishing)
            esperar { guardados()[0].notas == notas && historial(id).size == 1 }
        }
        assertEquals(42.5f, historial(id)[0].peso)
        esperar { binding.filasEjercicio()[0].textPeso.text.toString() == "Último peso: 42.5 kg" }
    }

    @Test
    fun progresoDibujaLosPesosPorFecha() {
        val (pantalla, binding) = ejercicios("Press" to 0, "Fondos" to 1)
        val id = guardados()[0].id
        // One day in milliseconds, so the three records fall 0, 7 and 14 days after marzo.
        val dia = 24 * 60 * 60 * 1000L
        val marzo = 1772366400000L // 1 de marzo de 2026, a mediodía (UTC)
        runBlocking {
            // The records are inserted out of date order, and the chart must plot them sorted by
            // fecha: 40, 42.5, 45.
            for ((dias, peso) in listOf(14 to 45f, 0 to 40f, 7 to 42.5f)) {
                db.historialPesoDao().insertRegistro(HistorialPeso(ejercicioId = id, peso = peso, fecha = marzo + dias * dia))
            }
        }
        opcion(binding.filasEjercicio()[0].btnMenuEjercicio, R.id.opProgreso)
        val grafico = ActivityProgresoEjercicioBinding.bind(contenido(siguiente(pantalla)))
        esperar { grafico.lineChartProgreso.visibility == View.VISIBLE }
        val puntos = grafico.lineChartProgreso.data!!.dataSets[0].entries
        assertEquals(listOf(40f, 42.5f, 45f), puntos.map { it.y })
        val fechas = puntos.map { grafico.lineChartProgreso.xAxis.valueFormatter!!.getFormattedValue(it.x) }
        // The axis formatter must turn each point's x into these day-month labels, which are one
        // week apart.
        assertEquals(listOf("01 Mar", "08 Mar", "15 Mar"), fechas)
        assertEquals(View.GONE, grafico.textNoData.visibility)

        // Fondos has no records, so its progress screen must show the no-data text and hide the
        // chart.
        opcion(binding.filasEjercicio()[1].btnMenuEjercicio, R.id.opProgreso)
        val vacio = ActivityProgresoEjercicioBinding.bind(contenido(siguiente(pantalla)))
        esperar { vacio.textNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, vacio.lineChartProgreso.visibility)
    }
}
