package com.garveria.rumfit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One weight logged for an exercise; fecha is in milliseconds since the epoch.
 */
@Entity(tableName = "historial_peso")
data class HistorialPeso(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val ejercicioId: Int,
    val peso: Float,
    val fecha: Long
)
