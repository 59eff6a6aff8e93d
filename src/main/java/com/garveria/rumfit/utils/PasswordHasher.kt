package com.garveria.rumfit.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Passwords are stored as "salt:hash", both Base64, where the hash is PBKDF2 of the password
 * with a random salt per user; PBKDF2WithHmacSHA1 is the variant that every supported API level
 * has.
 */
object PasswordHasher {

    /**
     * Changing either constant makes every stored hash fail verificar, because they are not kept
     * in the stored string.
     */
    private const val ITERACIONES = 120_000
    private const val BITS = 256

    fun hash(password: String): String {
        // 16 bytes of salt and 256 bits (32 bytes) of hash encode to 24 + 1 + 44 = 69 characters.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return codificar(salt) + ":" + codificar(derivar(password, salt))
    }

    /**
     * True when [password] gives the hash stored in [guardado]; false for any other password.
     */
    fun verificar(password: String, guardado: String): Boolean {
        // Base64 has no ':', so the first colon always separates salt from hash.
        val salt = Base64.decode(guardado.substringBefore(":"), Base64.NO_WRAP)
        val esperado = Base64.decode(guardado.substringAfter(":"), Base64.NO_WRAP)
        // The comparison takes the same time wherever the bytes differ.
        return MessageDigest.isEqual(derivar(password, salt), esperado)
    }

    private fun derivar(password: String, salt: ByteArray): ByteArray {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERACIONES, BITS)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
    }

    private fun codificar(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
