package com.garveria.rumfit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user's routine: nombre is the weekday and descripcion the muscle group; favorita marks the
 * routine to train today.
 */
@Entity(tableName = "rutinas")
data class Rutina(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val nombre: String,
    val descripcion: String,
    val duracion: Int,
    val tipo: String,
    val nivel: String,
    val usuarioEmail: String,
    val favorita: Boolean = false
)
