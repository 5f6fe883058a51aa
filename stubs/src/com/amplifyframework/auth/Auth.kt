// Stand-in for the value types of com.amplifyframework.auth (AWS Amplify for Android, v1 API), not
// the real SDK.
package com.amplifyframework.auth

enum class AuthChannelEventName { SIGNED_IN, SIGNED_OUT, SESSION_EXPIRED, USER_DELETED }

/** providerKey is the providerType Cognito writes into a federated user's "identities". */
class AuthProvider private constructor(val providerKey: String) {
    companion object {
        @JvmStatic fun google() = AuthProvider("Google")
        @JvmStatic fun apple() = AuthProvider("SignInWithApple")
        @JvmStatic fun facebook() = AuthProvider("Facebook")
    }
}

class AuthUserAttributeKey internal constructor(val keyString: String) {
    override fun equals(other: Any?) = other is AuthUserAttributeKey && other.keyString == keyString
    override fun hashCode() = keyString.hashCode()
    override fun toString() = keyString

    companion object {
        @JvmStatic fun email() = AuthUserAttributeKey("email")
        @JvmStatic fun phoneNumber() = AuthUserAttributeKey("phone_number")
        @JvmStatic fun givenName() = AuthUserAttributeKey("given_name")
        @JvmStatic fun familyName() = AuthUserAttributeKey("family_name")
        @JvmStatic fun birthdate() = AuthUserAttributeKey("birthdate")
        @JvmStatic fun gender() = AuthUserAttributeKey("gender")
        @JvmStatic fun custom(key: String) = AuthUserAttributeKey(if (key.startsWith("custom:")) key else "custom:$key")
    }
}

data class AuthUserAttribute(val key: AuthUserAttributeKey, val value: String)

open class AuthSession(val isSignedIn: Boolean)

/**
 * This stub keeps only the destination and the attribute name, unlike Amplify's
 * AuthCodeDeliveryDetails, which also reports the delivery medium (email, SMS and so on).
 */
data class AuthCodeDeliveryDetails(val destination: String, val attributeName: String)
