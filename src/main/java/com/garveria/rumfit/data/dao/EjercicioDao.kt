/*
 * Reads and writes the ejercicios table through Room. The list and single-row reads return Flows
 * that emit again whenever the table changes, while the count and the three writes are suspend
 * calls that run once and return.
 */
package com.garveria.rumfit.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garveria.rumfit.data.model.Ejercicio
import kotlinx.coroutines.flow.Flow

@Dao
interface EjercicioDao {
    /**
     * Rows sort by orden, and id breaks ties, so two exercises with the same orden come out lower
     * id first.
     */
    @Query("SELECT * FROM ejercicios WHERE rutinaId = :rutinaId ORDER BY orden, id")
    fun getEjerciciosDeRutina(rutinaId: Int): Flow<List<Ejercicio>>

    @Query("SELECT * FROM ejercicios WHERE id = :id")
    fun getEjercicioById(id: Int): Flow<Ejercicio?>

    @Query("SELECT COUNT(*) FROM ejercicios WHERE rutinaId = :rutinaId")
    suspend fun contarEjerciciosDeRutina(rutinaId: Int): Int

    @Insert
    suspend fun insert(ejercicio: Ejercicio)

    @Update
    suspend fun update(ejercicio: Ejercicio)

    @Delete
    suspend fun delete(ejercicio: Ejercicio)
}
