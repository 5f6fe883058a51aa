/*
 * Keeps API tokens encrypted in a private SharedPreferences file and picks which token to hand out
 * for products and for season cards. Each store call encrypts through a TokenEncryptor keyed by
 * the package name and the preference key, then commits through the nested TokenStorage. Each read
 * decrypts the same way and yields null when the entry is missing or decryption fails.
 * hasTokenFlowable first emits the current presence, then follows preference changes.
 */
package com.caltetra.liiga.core.features.admin.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.caltetra.liiga.core.reactivex.StringPrefsEmitter
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber

class TokenManagerImpl(
    private val ctx: Context,
    private val accountLoginEnabled: Boolean = false,
    private val seasonCardProvider: String?
): TokenManager {

    private val tokenStorage =
        TokenStorage(ctx.getSharedPreferences(TOKEN_STORAGE, Context.MODE_PRIVATE))
    private val packageName = ctx.applicationContext.packageName

    companion object {
        const val SEASON_CARD_PROVIDER_TICKET_MASTER = "ticketmaster"
        const val SEASON_CARD_PROVIDER_LIPPU_FI = "lippu.fi"
        private const val KEY_COGNITO_API_TOKEN = "cognito_token"
        private const val KEY_ADMIN_API_TOKEN = "admin_api_token"
        private const val KEY_TICKET_MASTER_TOKEN = "ticket_master_api_token"
        private const val TOKEN_STORAGE = "token_storage"
    }

    /**
     * fromCallable defers the first check until subscription. With account login it tests the
     * decrypted cognito token. Otherwise it only tests that an admin entry is stored. Later
     * emissions react to changes of either the admin or the cognito key, whatever the mode.
     */
    override val hasTokenFlowable by lazy {
        tokenStorage.hasTokenChangesFlowable.startWith(
            Flowable.fromCallable {
                if (accountLoginEnabled) {
                    val hasToken = tokenForProducts.isNullOrEmpty().not()
                    Timber.d("Has cognito token: $hasToken")
                    hasToken
                } else {
                    hasAuthToken()
                }
            }
        )
    }

    /**
     * Only checks that the encrypted entry is non-empty without decrypting it, so this can be true
     * while authToken returns null after a decryption failure.
     */
    override fun hasAuthToken(): Boolean {
        return tokenStorage.getStoredString(KEY_ADMIN_API_TOKEN).isNullOrEmpty().not()
    }

    override fun storeAuthToken(token: String) {
        storeToken(KEY_ADMIN_API_TOKEN, token)
    }

    override val authToken: String?
        get() = getToken(KEY_ADMIN_API_TOKEN)

    override fun storeCognitoToken(cognitoToken: String) {
        storeToken(KEY_COGNITO_API_TOKEN, cognitoToken)
    }

    override val cognitoToken: String?
        get() = getToken(KEY_COGNITO_API_TOKEN)

    override val ticketMasterToken: String?
        get() = getToken(KEY_TICKET_MASTER_TOKEN)

    override val tokenForProducts: String?
        get() {
            val token: String? =
                if (accountLoginEnabled) {
                    cognitoToken
                } else {
                    authToken
                }
            return token
        }

    /**
     * Only the exact value "ticketmaster" selects the Ticketmaster token; null, "lippu.fi" or any
     * other provider falls back to the auth token.
     */
    override val tokenForSeasonCards: String?
        get() {
            val token: String? =
                if (seasonCardProvider == SEASON_CARD_PROVIDER_TICKET_MASTER) {
                    ticketMasterToken
                } else {
                    authToken
                }
            return token
        }

    override fun removeAuthToken() {
        tokenStorage.deleteStoredString(KEY_ADMIN_API_TOKEN)
    }

    override fun removeCognitoToken() {
        tokenStorage.deleteStoredString(KEY_COGNITO_API_TOKEN)
    }

    override fun removeTicketMasterToken() {
        tokenStorage.deleteStoredString(KEY_TICKET_MASTER_TOKEN)
    }
    override fun removeAllTokens() {
        removeAuthToken()
        removeTicketMasterToken()
        removeCognitoToken()
    }

    override fun storeTicketMasterToken(ticketMasterToken: String) {
        storeToken(KEY_TICKET_MASTER_TOKEN, ticketMasterToken)
    }

    /**
     * A new TokenEncryptor is built per call with the alias "<packageName>.<key>". Any thrown
     * decryption error is logged and swallowed, so callers see null just as if nothing were
     * stored.
     */
    private fun getToken(key: String): String? {
        val encryptedToken = tokenStorage.getStoredString(key)
        if (encryptedToken == null) {
            Timber.v("No token stored.")
            return null
        }
        var token: String? = null
        try {
            token = TokenEncryptor(packageName, ctx, tokenStorage, "$packageName.$key")
                .decrypt(encryptedToken)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to decrypt stored token. Re-login will be required.")
            // We'll fail silently so the user can start re-logging in
        }
        return token
    }

    /**
     * An empty token is rejected by throwing inside the try, so it is only logged. On any failure
     * the previous stored value stays in place and the caller is not told.
     */
    private fun storeToken(key: String, token: String) {
        try {
            if (token.isEmpty())
                throw Exception("The token is empty")
            val encryptor = TokenEncryptor(packageName, ctx, tokenStorage, "$packageName.$key")
            val encryptedToken = encryptor.encrypt(token)
            tokenStorage.storeString(key, encryptedToken)
            Timber.d("Token stored: $key")
        } catch (e: Throwable) {
            Timber.e(e, "Failed to store token.")
        }
    }

    /**
     * Also handed to each TokenEncryptor as its Storage.
     */
    internal class TokenStorage(val prefs: SharedPreferences): TokenEncryptor.Storage {
        private val prefsEmitter = StringPrefsEmitter(prefs)
        /**
         * Keeps only admin and cognito key changes and maps each to whether the new value is
         * non-empty, so Ticketmaster token changes never reach hasTokenFlowable.
         */
        val hasTokenChangesFlowable = StringPrefsEmitter
            .newStringPrefsFlowable(prefs, prefsEmitter)
            .filter {
                it.first == KEY_ADMIN_API_TOKEN || it.first == KEY_COGNITO_API_TOKEN
            }.map { !it.second.isNullOrEmpty() }

        override fun getStoredString(key: String): String? {
            return prefs.getString(key, null)
        }

        @SuppressLint("ApplySharedPref")
        override fun storeString(key: String, value: String) {
            // commit writes synchronously, so a getToken right after storing sees the new value;
            // its boolean result is ignored.
            prefs.edit().putString(key, value).commit()
        }

        @SuppressLint("ApplySharedPref")
        override fun deleteStoredString(key: String) {
            prefs.edit().remove(key).commit()
        }
    }
}
