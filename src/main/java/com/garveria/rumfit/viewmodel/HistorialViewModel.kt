/*
 * Gives an exercise's weight history from the shared DAO as LiveData; each call builds a new
 * LiveData, so callers should keep one.
 */
package com.garveria.rumfit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import com.garveria.rumfit.data.db.AppDatabase

class HistorialViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppDatabase.getInstance(application).historialPesoDao()

    fun getHistorialDeEjercicio(idEjercicio: Int) =
        dao.getHistorialDeEjercicio(idEjercicio).asLiveData()
}
