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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenEncryptorTest {

    private val storage = object : TokenEncryptor.Storage {
        val values = mutableMapOf<String, String>()
        override fun getStoredString(key: String) = values[key]
        override fun storeString(key: String, value: String) { values[key] = value }
        override fun deleteStoredString(key: String) { values.remove(key) }
    }

    private fun encryptor(alias: String) =
        TokenEncryptor("com.caltetra.liiga", RuntimeEnvironment.getApplication(), storage, "com.caltetra.liiga.$alias")

    @Test
    fun tokenSurvivesTheRoundTripAndIsNotStoredInClear() {
        val encrypted = encryptor("cognito_token").encrypt("secret-token")
        assertFalse(encrypted.contains("secret-token"))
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
        val i = encrypted.length - 5
        val tampered = encrypted.substring(0, i) + (if (encrypted[i] == 'A') 'B' else 'A') + encrypted.substring(i + 1)
        encryptor("cognito_token").decrypt(tampered)
    }
}
