/*
 * Builds an EjercicioRepository on the shared database's exercise DAO and hands its data to the
 * UI. Reads turn repository flows into LiveData. Writes run in viewModelScope, so they are
 * cancelled if the ViewModel is cleared first.
 */
package com.garveria.rumfit.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.garveria.rumfit.data.db.AppDatabase
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.data.repository.EjercicioRepository
import kotlinx.coroutines.launch

class EjercicioViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: EjercicioRepository

    init {
        val dao = AppDatabase.getInstance(application).ejercicioDao()
        repository = EjercicioRepository(dao)
    }

    /**
     * Each call builds a new LiveData, so observing two calls runs two separate collections of the
     * same query.
     */
    fun getEjerciciosDeRutina(rutinaId: Int): LiveData<List<Ejercicio>> =
        repository.getEjerciciosDeRutina(rutinaId).asLiveData()

    /**
     * Returns the launched Job, so a caller may wait for or cancel the write.
     */
    fun insert(ejercicio: Ejercicio) = viewModelScope.launch {
        repository.insert(ejercicio)
    }

    fun update(ejercicio: Ejercicio) = viewModelScope.launch {
        repository.update(ejercicio)
    }

    fun delete(ejercicio: Ejercicio) = viewModelScope.launch {
        repository.delete(ejercicio)
    }

    fun getEjercicioById(id: Int): LiveData<Ejercicio?> =
        repository.getEjercicioById(id).asLiveData()

    /**
     * The callback runs on viewModelScope's main dispatcher, so it may touch views, and it is
     * skipped if the scope is cancelled before the count returns.
     */
    fun contarEjercicios(rutinaId: Int, callback: (Int) -> Unit) {
        viewModelScope.launch {
            val total = repository.contarEjercicios(rutinaId)
            callback(total)
        }
    }
}
