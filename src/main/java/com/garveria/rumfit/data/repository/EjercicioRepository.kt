/*
 * Thin pass-through over EjercicioDao that keeps a routine's exercises in order: every method
 * forwards its argument unchanged and returns the DAO's result, with reads exposed as Flow streams
 * and writes and the exercise count as suspend calls.
 */
package com.garveria.rumfit.data.repository

import com.garveria.rumfit.data.dao.EjercicioDao
import com.garveria.rumfit.data.model.Ejercicio
import kotlinx.coroutines.flow.Flow

class EjercicioRepository(private val dao: EjercicioDao) {
    fun getEjerciciosDeRutina(rutinaId: Int): Flow<List<Ejercicio>> {
        return dao.getEjerciciosDeRutina(rutinaId)
    }

    fun getEjercicioById(id: Int): Flow<Ejercicio?> {
        return dao.getEjercicioById(id)
    }

    suspend fun insert(ejercicio: Ejercicio) = dao.insert(ejercicio)
    suspend fun update(ejercicio: Ejercicio) = dao.update(ejercicio)
    suspend fun delete(ejercicio: Ejercicio) = dao.delete(ejercicio)

    suspend fun contarEjercicios(rutinaId: Int): Int {
        return dao.contarEjerciciosDeRutina(rutinaId)
    }
}
