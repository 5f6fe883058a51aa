package com.caltetra.liiga.core.features.admin.login

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the stored tokens with AES-GCM under the key keyAlias. The key lives in the Android
 * Keystore; where that store is missing (plain JVM), it is generated once and kept in storage.
 * The encrypted form is "<iv>:<ciphertext>", both Base64. Both calls throw on failure.
 */
class TokenEncryptor(
    private val packageName: String,
    private val ctx: Context,
    private val storage: Storage,
    private val keyAlias: String
) {

    interface Storage {
        fun getStoredString(key: String): String?
        fun storeString(key: String, value: String)
        fun deleteStoredString(key: String)
    }

    fun encrypt(plain: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return encode(cipher.iv) + SEPARATOR + encode(encrypted)
    }

    fun decrypt(encrypted: String): String {
        val parts = encrypted.split(SEPARATOR)
        require(parts.size == 2) { "Not an encrypted token" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, decode(parts[0])))
        return String(cipher.doFinal(decode(parts[1])), Charsets.UTF_8)
    }

    // One key an alias: two first uses at once (a login's and the main screen's authorization
    // storing tokens together) would each make a key, and the first one's token would not decrypt.
    private fun key(): SecretKey = synchronized(storage) { keyOfAlias() }

    private fun keyOfAlias(): SecretKey {
        val keyStore = try {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: Exception) {
            return storedKey()
        }
        (keyStore.getKey(keyAlias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    private fun storedKey(): SecretKey {
        val storageKey = "$keyAlias.key"
        storage.getStoredString(storageKey)?.let { return SecretKeySpec(decode(it), "AES") }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        storage.storeString(storageKey, encode(key.encoded))
        return key
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String) = Base64.decode(text, Base64.NO_WRAP)

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val TAG_BITS = 128
        const val SEPARATOR = ":"
    }
}
