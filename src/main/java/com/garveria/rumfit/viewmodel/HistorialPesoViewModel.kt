/*
 * Stores one weight entry for an exercise, stamped with the current time in epoch milliseconds.
 */
package com.garveria.rumfit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garveria.rumfit.data.dao.HistorialPesoDao
import com.garveria.rumfit.data.db.AppDatabase
import com.garveria.rumfit.data.model.HistorialPeso
import kotlinx.coroutines.launch

class HistorialPesoViewModel(application: Application) : AndroidViewModel(application) {

    private val dao: HistorialPesoDao =
        AppDatabase.getInstance(application).historialPesoDao()

    fun insertarRegistro(ejercicioId: Int, peso: Float) {
        // The timestamp is taken when the method is called, not when the insert runs.
        val registro = HistorialPeso(
            ejercicioId = ejercicioId,
            peso = peso,
            fecha = System.currentTimeMillis()
        )
        // The caller gets no completion signal, and an insert still pending when the ViewModel is
        // cleared is cancelled.
        viewModelScope.launch {
            dao.insertRegistro(registro)
        }
    }
}
