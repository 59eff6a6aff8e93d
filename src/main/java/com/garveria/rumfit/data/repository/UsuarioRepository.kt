/*
 * Sends user registration, lookup by email and update straight to UsuarioDao; the lookup result is
 * nullable, so callers must handle an absent user.
 */
package com.garveria.rumfit.data.repository

import com.garveria.rumfit.data.dao.UsuarioDao
import com.garveria.rumfit.data.model.Usuario

class UsuarioRepository(private val usuarioDao: UsuarioDao) {
    suspend fun registrar(usuario: Usuario) = usuarioDao.registrar(usuario)

    suspend fun obtenerPorEmail(email: String): Usuario? = usuarioDao.obtenerPorEmail(email)

    suspend fun actualizar(usuario: Usuario) = usuarioDao.actualizarUsuario(usuario)
}
