package com.quaronor.data.repository.user

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * A password is stored only as "salt:hash" in hex, the hash being PBKDF2 over a random salt, so
 * local storage never holds it in clear text.
 */
fun hashPassword(password: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
    val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded
    return salt.joinToString("") { "%02x".format(it) } + ":" + hash.joinToString("") { "%02x".format(it) }
}

/** Whether [password] is the one [stored] was made from by [hashPassword]; false when nothing is stored. */
fun passwordMatches(stored: String?, password: String): Boolean {
    val salt = stored?.substringBefore(':', "")?.takeIf { it.isNotEmpty() } ?: return false
    val rehashed = hashPassword(password, salt.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
    return MessageDigest.isEqual(stored.toByteArray(), rehashed.toByteArray())
}
