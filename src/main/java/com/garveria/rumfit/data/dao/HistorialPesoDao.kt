/*
 * Adds weight records and streams the records of one exercise as a Flow that follows every later
 * insert.
 */
package com.garveria.rumfit.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garveria.rumfit.data.model.HistorialPeso
import kotlinx.coroutines.flow.Flow

@Dao
interface HistorialPesoDao {
    @Insert
    suspend fun insertRegistro(registro: HistorialPeso)

    /**
     * Records are sorted by fecha and then by id, so a list comes out oldest first whatever the
     * insert order was.
     */
    @Query("SELECT * FROM historial_peso WHERE ejercicioId = :ejercicioId ORDER BY fecha, id")
    fun getHistorialDeEjercicio(ejercicioId: Int): Flow<List<HistorialPeso>>
}
