// Stand-in for com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin (AWS Amplify for Android,
// Cognito plugin, v1 API), not the real SDK: a user pool kept in memory while the process runs, in
// place of Amazon Cognito. Amplify.Auth is this plugin once Amplify.configure has run. Callbacks
// run at once, on the calling thread.
//
// - Users: signUp keeps a user, unconfirmed until confirmSignUp gets the code sent to their email.
//   The app itself signs users up through its backend (AdminApi.registerUser), which in production
//   creates them in this pool; the backend stand-in (stubs/server) is another process and cannot, so
//   the pool takes such a user over the first time it hears the name (confirm, resend, sign-in,
//   reset): see registeredAtBackend. fetchUserAttributes reads the user's attributes back from the
//   backend stand-in's record, which the app changes through AdminApi.updateUser: see followBackend.
//   Passwords are kept as SHA-256 hex, as the backend stand-in keeps them. signIn refuses an unknown user or a wrong password (NotAuthorizedException) and an
//   unconfirmed one (UserNotConfirmedException). signInWithSocialWebUI signs in the provider's federated user,
//   made on first use (username "<providerKey>_user", "identities" naming the provider).
// - Codes: each code is 6 random digits, valid for 24 hours; a wrong one gives CodeMismatchException,
//   an old one CodeExpiredException. Nothing is mailed: the code is logged (tag "CognitoStandIn")
//   and kept in sentCodes under its destination (the email address, or the phone number for a
//   phone_number attribute), which is how tests read it.
// - Tokens (the backend stand-in checks them the same way, with the same secret):
//     token   = "stub." + B64(payload) + "." + B64(HMAC-SHA256(key = TOKEN_SECRET, data = "stub." + B64(payload)))
//     TOKEN_SECRET = "liiga-stand-in-token-secret" (StubServer.TOKEN_SECRET holds the same value)
//     B64     = base64url without padding (UTF-8 bytes)
//     payload = JSON {"sub": user id, "username": email, "token_use": "access" | "id", "exp": epoch seconds}
//   Tokens last one hour; fetchAuthSession issues new ones once they have expired.
package com.amplifyframework.auth.cognito

import android.app.Activity
import android.util.Base64
import android.util.Log
import com.amplifyframework.auth.AuthChannelEventName
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.core.Action
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class AWSCognitoAuthPlugin {

    private class User(val username: String, var passwordSha256: String, val attributes: MutableMap<String, String>) {
        var confirmed = false
    }

    private class Code(val value: String, val sentAt: Long)

    private val users = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Code>()
    private var currentUser: User? = null
    private var tokens: AWSCognitoUserPoolTokens? = null
    private var tokensExpireAt = 0L
    private var resetUsername: String? = null

    /** Runs block under the pool's lock and hands its result or its AuthException on; true on success. */
    private fun <T> answer(onSuccess: Consumer<T>, onError: Consumer<AuthException>, block: () -> T): Boolean {
        val result = try {
            synchronized(this) { block() }
        } catch (e: AuthException) {
            onError.accept(e)
            return false
        }
        onSuccess.accept(result)
        return true
    }

    private fun answer(onSuccess: Action, onError: Consumer<AuthException>, block: () -> Unit): Boolean =
        answer({ _: Unit -> onSuccess.call() }, onError, block)

    private fun publish(event: AuthChannelEventName) = Amplify.Hub.publish(HubChannel.AUTH, HubEvent(event.name))

    private fun user(username: String): User {
        val name = username.trim().lowercase()
        return users[name] ?: registeredAtBackend(name) ?: throw AuthException.NotAuthorizedException()
    }

    /**
     * The backend stand-in's GET <baseUrl>/cognito/users/<key>, key an email or a user id (baseUrl:
     * the remote-config value the app's backend APIs use; only a plain-http stand-in is asked, never
     * a production host). Null when the backend has no such user.
     */
    private fun backendAccount(key: String): JSONObject? {
        val baseUrl = FirebaseRemoteConfig.getInstance().getString("baseUrl")
        if (!baseUrl.startsWith("http://")) return null
        var found: JSONObject? = null
        // On a thread of its own: the caller may be the main thread, where Android allows no network.
        thread {
            try {
                val connection = URL("$baseUrl/cognito/users/" + URLEncoder.encode(key, "UTF-8")).openConnection() as HttpURLConnection
                if (connection.responseCode == 200) found = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            } catch (e: IOException) {
                Log.w(TAG, "Backend stand-in not reached at $baseUrl", e)
            }
        }.join()
        return found
    }

    /**
     * The attributes the backend's record of the user holds, which its updateUser changes: in
     * production one user store seen through both APIs, so the pool follows it.
     */
    private fun followBackend(attributes: MutableMap<String, String>, account: JSONObject? = backendAccount(attributes.getValue("sub"))) {
        if (account == null) return
        listOf("given_name", "family_name", "phone_number", "phone_number_verified", "birthdate", "gender", "custom:market_perm")
            .filterNot(account::isNull).forEach { attributes[it] = account.getString(it) }
    }

    /**
     * A user the app registered through the backend stand-in, taken over from backendAccount(name).
     * The user keeps the backend's id, attributes and password, and stays unconfirmed until
     * confirmSignUp gets the code the backend "mailed" at registration. Null when the backend has
     * no such account.
     */
    private fun registeredAtBackend(name: String): User? {
        val account = backendAccount(name) ?: return null
        val attributes = mutableMapOf("sub" to account.getString("sub"), "email" to name, "email_verified" to "false")
        followBackend(attributes, account)
        val code = account.getString("confirmationCode")
        codes["signup:$name"] = Code(code, System.currentTimeMillis())
        sentCodes[name] = code
        return User(name, account.getString("passwordSha256"), attributes).also { users[name] = it }
    }

    private fun sha256(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun signedInUser() = currentUser ?: throw AuthException.SignedOutException()

    private fun sendCode(purpose: String, destination: String, attributeName: String): AuthCodeDeliveryDetails {
        val code = String.format("%06d", random.nextInt(1_000_000))
        codes[purpose] = Code(code, System.currentTimeMillis())
        sentCodes[destination] = code
        Log.i(TAG, "Code $code sent to $destination")
        return AuthCodeDeliveryDetails(destination, attributeName)
    }

    private fun checkCode(purpose: String, code: String) {
        val sent = codes[purpose] ?: throw AuthException.CodeMismatchException()
        if (sent.value != code.trim()) throw AuthException.CodeMismatchException()
        if (System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MILLIS) throw AuthException.CodeExpiredException()
        codes.remove(purpose)
    }

    private fun startSession(user: User) {
        currentUser = user
        issueTokens(user)
    }

    private fun issueTokens(user: User) {
        tokensExpireAt = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS
        tokens = AWSCognitoUserPoolTokens(
            accessToken = signToken(user, "access"),
            idToken = signToken(user, "id"),
            refreshToken = UUID.randomUUID().toString()
        )
    }

    private fun signToken(user: User, use: String): String {
        val payload = JSONObject()
            .put("sub", user.attributes.getValue("sub"))
            .put("username", user.username)
            .put("token_use", use)
            .put("exp", tokensExpireAt / 1000)
        val body = "stub." + base64(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(TOKEN_SECRET.toByteArray(), "HmacSHA256"))
        return body + "." + base64(mac.doFinal(body.toByteArray()))
    }

    private fun base64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private fun attributeList(user: User) =
        user.attributes.map { (key, value) -> AuthUserAttribute(AuthUserAttributeKey(key), value) }

    fun signUp(
        username: String,
        password: String,
        options: AuthSignUpOptions,
        onSuccess: Consumer<AuthSignUpResult>,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val name = username.trim().lowercase()
            if (users.containsKey(name)) throw AuthException.UsernameExistsException()
            val user = User(name, sha256(password), mutableMapOf("sub" to UUID.randomUUID().toString(), "email" to name))
            options.userAttributes.forEach { user.attributes[it.key.keyString] = it.value }
            user.attributes["email_verified"] = "false"
            users[name] = user
            sendCode("signup:$name", name, "email")
            AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP))
        }
    }

    fun confirmSignUp(
        username: String,
        confirmationCode: String,
        onSuccess: Consumer<AuthSignUpResult>,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val user = user(username)
            if (user.confirmed) throw AuthException.NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED")
            checkCode("signup:${user.username}", confirmationCode)
            user.confirmed = true
            user.attributes["email_verified"] = "true"
            AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE))
        }
    }

    fun resendSignUpCode(
        username: String,
        onSuccess: Consumer<AuthSignUpResult>,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val user = user(username)
            if (user.confirmed) throw AuthException("User is already confirmed.")
            sendCode("signup:${user.username}", user.username, "email")
            AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP))
        }
    }

    fun signIn(
        username: String,
        password: String,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) {
        val signedIn = answer(onSuccess, onError) {
            val user = user(username)
            if (user.passwordSha256 != sha256(password)) throw AuthException.NotAuthorizedException()
            if (!user.confirmed) throw AuthException.UserNotConfirmedException()
            startSession(user)
            AuthSignInResult(true)
        }
        if (signedIn) publish(AuthChannelEventName.SIGNED_IN)
    }

    fun signInWithSocialWebUI(
        provider: AuthProvider,
        callingActivity: Activity,
        onSuccess: Consumer<AuthSignInResult>,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val name = provider.providerKey.lowercase() + "_user"
            val user = users.getOrPut(name) {
                val identities = JSONArray().put(JSONObject().put("providerType", provider.providerKey).put("userId", name))
                User(name, sha256(UUID.randomUUID().toString()), mutableMapOf(
                    "sub" to UUID.randomUUID().toString(),
                    "identities" to identities.toString()
                )).apply { confirmed = true }
            }
            startSession(user)
            AuthSignInResult(true)
        }
        publish(AuthChannelEventName.SIGNED_IN)
    }

    /** A signed-out session has no tokens: userPoolTokens.value is null and its error says why. */
    fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        var expired = false
        answer(onSuccess, onError) {
            val user = currentUser
            if (user != null && users[user.username] !== user) {
                // Deleted from the pool while signed in: the session cannot be refreshed any more.
                currentUser = null
                tokens = null
                expired = true
            }
            val signedIn = currentUser
            if (signedIn == null) {
                AWSCognitoAuthSession(false, AuthSessionResult.failure(AuthException.SignedOutException()))
            } else {
                if (System.currentTimeMillis() >= tokensExpireAt) issueTokens(signedIn)
                AWSCognitoAuthSession(true, AuthSessionResult.success(tokens!!))
            }
        }
        if (expired) publish(AuthChannelEventName.SESSION_EXPIRED)
    }

    fun fetchUserAttributes(onSuccess: Consumer<List<AuthUserAttribute>>, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) { attributeList(signedInUser().also { followBackend(it.attributes) }) }
    }

    /**
     * Sets the attributes of the signed-in user. A new phone number is unverified until
     * confirmUserAttribute gets the code sent to it.
     */
    fun updateUserAttributes(attributes: List<AuthUserAttribute>, onSuccess: Action, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) {
            val user = signedInUser()
            attributes.forEach { attribute ->
                val key = attribute.key.keyString
                val changed = user.attributes[key] != attribute.value
                user.attributes[key] = attribute.value
                if (changed && key == "phone_number") {
                    user.attributes["phone_number_verified"] = "false"
                    sendCode("attribute:${user.username}:$key", attribute.value, key)
                }
            }
        }
    }

    fun resendUserAttributeConfirmationCode(
        attributeKey: AuthUserAttributeKey,
        onSuccess: Consumer<AuthCodeDeliveryDetails>,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val user = signedInUser()
            val key = attributeKey.keyString
            val destination = user.attributes[key] ?: throw AuthException("The user has no $key.")
            sendCode("attribute:${user.username}:$key", destination, key)
        }
    }

    fun confirmUserAttribute(
        attributeKey: AuthUserAttributeKey,
        confirmationCode: String,
        onSuccess: Action,
        onError: Consumer<AuthException>
    ) {
        answer(onSuccess, onError) {
            val user = signedInUser()
            checkCode("attribute:${user.username}:${attributeKey.keyString}", confirmationCode)
            user.attributes["${attributeKey.keyString}_verified"] = "true"
        }
    }

    fun updatePassword(oldPassword: String, newPassword: String, onSuccess: Action, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) {
            val user = signedInUser()
            if (user.passwordSha256 != sha256(oldPassword)) throw AuthException.NotAuthorizedException()
            user.passwordSha256 = sha256(newPassword)
        }
    }

    fun resetPassword(username: String, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) {
            val user = user(username)
            resetUsername = user.username
            sendCode("reset:${user.username}", user.username, "email")
            AuthResetPasswordResult(false, AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE))
        }
    }

    /** Completes the reset that the latest resetPassword started. */
    fun confirmResetPassword(newPassword: String, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) {
            val user = user(resetUsername ?: throw AuthException("No password reset is in progress."))
            checkCode("reset:${user.username}", confirmationCode)
            user.passwordSha256 = sha256(newPassword)
            resetUsername = null
        }
    }

    fun signOut(onSuccess: Action, onError: Consumer<AuthException>) {
        answer(onSuccess, onError) {
            currentUser = null
            tokens = null
        }
        publish(AuthChannelEventName.SIGNED_OUT)
    }

    /** Removes the signed-in user from the pool and signs out. */
    fun deleteUser(onSuccess: Action, onError: Consumer<AuthException>) {
        val deleted = answer(onSuccess, onError) {
            users.remove(signedInUser().username)
            currentUser = null
            tokens = null
        }
        if (deleted) publish(AuthChannelEventName.USER_DELETED)
    }

    companion object {
        private const val TAG = "CognitoStandIn"
        const val TOKEN_SECRET = "liiga-stand-in-token-secret"
        private const val TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L
        private const val CODE_LIFETIME_MILLIS = 24 * 60 * 60 * 1000L
        private val random = SecureRandom()

        /** The latest code sent to each destination (email address or phone number), for tests. */
        @JvmStatic
        val sentCodes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    }
}
