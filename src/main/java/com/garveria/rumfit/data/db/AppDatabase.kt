/*
 * Declares the Room database over the four entity tables and hands out one lazily built instance
 * through getInstance. Callers reach each table through the matching abstract DAO getter, and Room
 * generates those implementations.
 */
package com.garveria.rumfit.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garveria.rumfit.data.dao.EjercicioDao
import com.garveria.rumfit.data.dao.HistorialPesoDao
import com.garveria.rumfit.data.dao.RutinaDao
import com.garveria.rumfit.data.dao.UsuarioDao
import com.garveria.rumfit.data.model.Ejercicio
import com.garveria.rumfit.data.model.HistorialPeso
import com.garveria.rumfit.data.model.Rutina
import com.garveria.rumfit.data.model.Usuario

/**
 * Version 1 with no migrations on the builder. exportSchema = false means no schema JSON is
 * written.
 */
@Database(
    entities = [Usuario::class, Rutina::class, Ejercicio::class, HistorialPeso::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun usuarioDao(): UsuarioDao
    abstract fun rutinaDao(): RutinaDao
    abstract fun ejercicioDao(): EjercicioDao
    abstract fun historialPesoDao(): HistorialPesoDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * One database for the whole app, so every ViewModel shares its invalidation tracker.
         */
        fun getInstance(context: Context): AppDatabase {
            // The first null check skips the lock once the database exists. The second check,
            // inside synchronized, stops two threads that both saw null from each building a
            // database. @Volatile makes the assignment visible to every thread.
            return INSTANCE ?: synchronized(this) {
                // Using applicationContext keeps the singleton from holding on to an Activity. The
                // file name "rumfit.db" is the one the tests delete after each run.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "rumfit.db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
