package com.garveria.rumfit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.garveria.rumfit.data.db.AppDatabase
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.data.repository.RutinaRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel para operaciones CRUD de rutinas.
 *
 * Este componente hace:
 *  - Obtiene rutinas de un usuario, una rutina por ID y la rutina favorita como LiveData.
 *  - Permite insertar, actualizar o eliminar rutinas desde la UI.
 *  - Incluye un método para obtener los días ya ocupados (los nombres de las rutinas del usuario).
 *
 * Utiliza corrutinas para operaciones asíncronas y expone resultados reactivos a través de LiveData.
 */

class RutinaViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = RutinaRepository(AppDatabase.getInstance(application).rutinaDao())

    /**
     * Each call builds a new LiveData; the query is collected only while an observer is active.
     */
    fun getRutinasDeUsuario(email: String): LiveData<List<Rutina>> {
        return repository.getRutinasDeUsuario(email).asLiveData()
    }

    fun getRutinaById(id: Int): LiveData<Rutina?> {
        return repository.getRutinaById(id).asLiveData()
    }

    fun getRutinaFavorita(email: String): LiveData<Rutina?> {
        return repository.getRutinaFavorita(email).asLiveData()
    }

    /**
     * The returned Job lets the caller wait for the write or cancel it; it is cancelled with the
     * ViewModel.
     */
    fun insert(rutina: Rutina): Job = viewModelScope.launch {
        repository.insert(rutina)
    }

    fun update(rutina: Rutina): Job = viewModelScope.launch {
        repository.update(rutina)
    }

    fun delete(rutina: Rutina): Job = viewModelScope.launch {
        repository.delete(rutina)
    }

    fun getDiasOcupados(email: String, callback: (List<String>) -> Unit) {
        viewModelScope.launch {
            // The collect never ends while the flow keeps emitting, so the callback fires again on
            // every change to the user's routines until viewModelScope is cancelled.
            repository.getRutinasDeUsuario(email).collect { lista ->
                val dias = lista.map { it.nombre }
                // The callback runs on viewModelScope's dispatcher, the main thread, so it can
                // touch views directly.
                callback(dias)
            }
        }
    }


}
