/*
 * Keeps the login state in private SharedPreferences under an email key and a logged-in flag; both
 * writers change the two keys in one edit using apply().
 */
package com.garveria.rumfit.utils

import android.content.Context
import android.content.SharedPreferences

class SessionManager(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("rumfit_prefs", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_EMAIL = "email_usuario"
        private const val KEY_LOGGED = "usuario_logueado"
    }

    fun guardarSesion(email: String) {
        prefs.edit()
            .putString(KEY_EMAIL, email)
            .putBoolean(KEY_LOGGED, true)
            .apply()
    }

    fun cerrarSesion() {
        prefs.edit()
            .putBoolean(KEY_LOGGED, false)
            .putString(KEY_EMAIL, null)
            .apply()
    }

    fun obtenerEmail(): String? {
        return prefs.getString(KEY_EMAIL, null)
    }

    fun estaLogueado(): Boolean {
        return prefs.getBoolean(KEY_LOGGED, false)
    }
}
