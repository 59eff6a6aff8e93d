package com.garveria.rumfit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A registered user; the email is the key, password holds PasswordHasher's salted hash, and
 * fotoPerfil holds the photo as Base64 text, null when there is none.
 */
@Entity(tableName = "usuarios")
data class Usuario(
    val nombre: String,
    @PrimaryKey val email: String,
    val password: String,
    val fotoPerfil: String? = null
)
