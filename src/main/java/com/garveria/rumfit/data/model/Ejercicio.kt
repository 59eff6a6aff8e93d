package com.garveria.rumfit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An exercise of a routine, listed by orden; repeticiones is text so ranges such as "8-12" fit.
 */
@Entity(tableName = "ejercicios")
data class Ejercicio(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val rutinaId: Int,
    val nombre: String,
    val series: Int,
    val repeticiones: String,
    val ultimoPeso: Float? = null,
    val notas: String? = null,
    val orden: Int = 0
)
