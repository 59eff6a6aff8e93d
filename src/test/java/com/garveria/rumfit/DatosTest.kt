/*
 * Calls the DAO queries directly. It checks the favorite lookup for each owner, the exercise count
 * and order within one routine, and the weight history of one exercise sorted by date.
 */
package com.garveria.rumfit

import com.garveria.rumfit.data.model.HistorialPeso
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The data rules that the screens rest on, through the app's own DAOs. */
class DatosTest : AppTest() {

    @Test
    fun rutinaDeHoyOrdenYHistorialSonDeCadaDueno() = runBlocking {
        usuario("ana@rumfit.es")
        val lunes = rutina("Lunes", "Pecho")
        rutina("Martes", "Espalda", favorita = true)
        usuario("luis@rumfit.es")
        rutina("Lunes", "Pierna")
        val rutinas = db.rutinaDao()
        assertEquals("Martes", rutinas.getRutinaFavorita("ana@rumfit.es").first()!!.nombre)
        assertNull(rutinas.getRutinaFavorita("luis@rumfit.es").first())

        val ejercicios = db.ejercicioDao()
        val press = ejercicio(lunes.id, "Press", 1)
        ejercicio(lunes.id, "Fondos", 0)
        // This exercise goes to a routine id other than lunes.id, so Remo must stay out of Lunes's
        // count and list.
        ejercicio(lunes.id + 1, "Remo", 0)
        assertEquals(2, ejercicios.contarEjerciciosDeRutina(lunes.id))
        // Fondos has orden 0 and Press has 1, so Fondos is listed first even though it was
        // inserted later.
        assertEquals(listOf("Fondos", "Press"), ejercicios.getEjerciciosDeRutina(lunes.id).first().map { it.nombre })

        val historial = db.historialPesoDao()
        // Records are inserted out of date order (fecha 3, then 1), plus one record for another
        // exercise. The query must return 40 then 45 and leave out the 99.
        for ((ejercicioId, peso, fecha) in listOf(Triple(press.id, 45f, 3L), Triple(press.id, 40f, 1L), Triple(press.id + 1, 99f, 2L))) {
            historial.insertRegistro(HistorialPeso(ejercicioId = ejercicioId, peso = peso, fecha = fecha))
        }
        assertEquals(listOf(40f, 45f), historial.getHistorialDeEjercicio(press.id).first().map { it.peso })
    }
}
