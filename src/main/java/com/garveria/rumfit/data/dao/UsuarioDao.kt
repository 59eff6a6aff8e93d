/*
 * Stores users and looks them up by their email key. obtenerPorEmail is a one-time suspend read
 * that returns null when no user has that email.
 */
package com.garveria.rumfit.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.garveria.rumfit.data.model.Usuario

@Dao
interface UsuarioDao {
    /**
     * With Room's default ABORT conflict strategy, inserting an email that already exists throws
     * instead of replacing the user.
     */
    @Insert
    suspend fun registrar(usuario: Usuario)

    @Query("SELECT * FROM usuarios WHERE email = :email")
    suspend fun obtenerPorEmail(email: String): Usuario?

    @Update
    suspend fun actualizarUsuario(usuario: Usuario)
}
