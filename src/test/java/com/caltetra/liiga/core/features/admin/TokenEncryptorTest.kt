/*
 * Checks TokenEncryptor with a Robolectric application and in-memory storage. A token survives
 * encrypt and decrypt, two encryptions of it differ and neither contains it, another alias or one
 * changed character makes decrypt throw, and eight threads encrypting at once under one alias all
 * produce tokens that decrypt.
 */
package com.caltetra.liiga.core.features.admin

import android.app.Application
import com.caltetra.liiga.core.features.admin.login.TokenEncryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenEncryptorTest {

    /** Writes take a while, as a write to disk does. */
    private val storage = object : TokenEncryptor.Storage {
        // A concurrent map, since the last test stores from eight threads.
        val values = ConcurrentHashMap<String, String>()
        override fun getStoredString(key: String) = values[key]
        // The delay keeps a store in progress while other threads run, so first uses of an alias
        // overlap.
        override fun storeString(key: String, value: String) { Thread.sleep(10); values[key] = value }
        override fun deleteStoredString(key: String) { values.remove(key) }
    }

    private fun encryptor(alias: String) =
        TokenEncryptor("com.caltetra.liiga", RuntimeEnvironment.getApplication(), storage, "com.caltetra.liiga.$alias")

    @Test
    fun tokenSurvivesTheRoundTripAndIsNotStoredInClear() {
        val encrypted = encryptor("cognito_token").encrypt("secret-token")
        assertFalse(encrypted.contains("secret-token"))
        // Encrypting the same text twice must give different output.
        assertNotEquals(encrypted, encryptor("cognito_token").encrypt("secret-token"))
        assertEquals("secret-token", encryptor("cognito_token").decrypt(encrypted))
    }

    @Test(expected = Exception::class)
    fun anotherKeyCannotDecrypt() {
        val encrypted = encryptor("cognito_token").encrypt("secret-token")
        encryptor("admin_api_token").decrypt(encrypted)
    }

    @Test(expected = Exception::class)
    fun tamperedTokenIsRejected() {
        val encrypted = encryptor("cognito_token").encrypt("secret-token")
        // Changes the character five from the end, swapping A and B so it always differs from the
        // original.
        val i = encrypted.length - 5
        val tampered = encrypted.substring(0, i) + (if (encrypted[i] == 'A') 'B' else 'A') + encrypted.substring(i + 1)
        encryptor("cognito_token").decrypt(tampered)
    }

    @Test
    fun tokensFirstEncryptedAtOnceAllDecrypt() {
        val tokens = arrayOfNulls<String>(8)
        val start = CountDownLatch(1)
        // Each thread waits on the latch, so all eight call encrypt together once it is released.
        val threads = tokens.indices.map { i -> thread { start.await(); tokens[i] = encryptor("admin_api_token").encrypt("token-$i") } }
        start.countDown()
        threads.forEach { it.join() }
        // Each token is decrypted by a fresh encryptor on the alias, so whatever the threads
        // stored must serve every token.
        tokens.forEachIndexed { i, token -> assertEquals("token-$i", encryptor("admin_api_token").decrypt(token!!)) }
    }
}
