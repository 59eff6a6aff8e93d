/*
 * Gives Room access to the rutinas table, with reads limited to one owner's email. The reads are
 * Flows that emit again on every change, and the writes are suspend calls that match rows by
 * primary key.
 */
package com.garveria.rumfit.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garveria.rumfit.data.model.Rutina
import kotlinx.coroutines.flow.Flow

@Dao
interface RutinaDao {
    @Query("SELECT * FROM rutinas WHERE usuarioEmail = :email ORDER BY id")
    fun getRutinasByUsuario(email: String): Flow<List<Rutina>>

    @Query("SELECT * FROM rutinas WHERE id = :id")
    fun getRutinaById(id: Int): Flow<Rutina?>

    /**
     * Room stores a Boolean as an integer, so favorita = 1 matches true. LIMIT 1 returns a single
     * row even if several are marked, and the Flow emits null when none is.
     */
    @Query("SELECT * FROM rutinas WHERE usuarioEmail = :email AND favorita = 1 LIMIT 1")
    fun getRutinaFavorita(email: String): Flow<Rutina?>

    @Insert
    suspend fun insertRutina(rutina: Rutina)

    @Update
    suspend fun updateRutina(rutina: Rutina)

    @Delete
    suspend fun deleteRutina(rutina: Rutina)
}
