/*
 * Forwards routine reads and writes to RutinaDao without changing them: lookups by user email or
 * id come back as Flow streams, including the nullable favorite routine, while insert, update and
 * delete are suspend calls.
 */
package com.garveria.rumfit.data.repository

import com.garveria.rumfit.data.dao.RutinaDao
import com.garveria.rumfit.data.model.Rutina
import kotlinx.coroutines.flow.Flow

class RutinaRepository(private val rutinaDao: RutinaDao) {
    fun getRutinasDeUsuario(email: String): Flow<List<Rutina>> {
        return rutinaDao.getRutinasByUsuario(email)
    }

    fun getRutinaById(id: Int): Flow<Rutina?> {
        return rutinaDao.getRutinaById(id)
    }

    fun getRutinaFavorita(email: String): Flow<Rutina?> {
        return rutinaDao.getRutinaFavorita(email)
    }

    suspend fun insert(rutina: Rutina) {
        rutinaDao.insertRutina(rutina)
    }

    suspend fun update(rutina: Rutina) {
        rutinaDao.updateRutina(rutina)
    }

    suspend fun delete(rutina: Rutina) {
        rutinaDao.deleteRutina(rutina)
    }
}
