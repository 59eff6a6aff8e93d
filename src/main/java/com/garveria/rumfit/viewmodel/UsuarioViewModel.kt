package com.garveria.rumfit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.garveria.rumfit.data.db.AppDatabase
import com.garveria.rumfit.data.model.Usuario
import com.garveria.rumfit.data.repository.UsuarioRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar la lógica de usuario.
 *
 * Este componente hace:
 *  - Registra nuevo usuario en la base de datos.
 *  - Recupera usuario por email (sin caché ni estado reactivo).
 *  - Actualiza los datos del usuario actual y los almacena.
 *
 * Usa coroutines para operar en segundo plano sin bloquear la UI y se comunica mediante un Repository.
 */

class UsuarioViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both ViewModels share the single database instance returned by getInstance.
     */
    private val usuarioDao = AppDatabase.getInstance(application).usuarioDao()
    private val repository = UsuarioRepository(usuarioDao)

    fun registrar(usuario: Usuario): Job = viewModelScope.launch {
        repository.registrar(usuario)
    }

    /**
     * The callback gets null when no user matches; it is skipped if the ViewModel is cleared
     * before the lookup finishes.
     */
    fun obtenerPorEmail(email: String, callback: (Usuario?) -> Unit): Job = viewModelScope.launch {
        val usuario = repository.obtenerPorEmail(email)
        callback(usuario)
    }

    /**
     * The write runs in viewModelScope, so leaving the screen before it completes cancels it.
     */
    fun actualizarUsuario(usuario: Usuario): Job = viewModelScope.launch {
        repository.actualizar(usuario)
    }
}
