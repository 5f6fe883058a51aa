// Stand-in for com.amplifyframework.auth.AuthException and the subclasses Cognito errors map to
// (AWS Amplify for Android, v1 API), not the real SDK.
package com.amplifyframework.auth

open class AuthException(message: String, val recoverySuggestion: String = "") : Exception(message) {
    class UserNotConfirmedException : AuthException("User is not confirmed.", "Confirm the sign up first.")
    class CodeMismatchException : AuthException("Invalid verification code provided, please try again.")
    class CodeExpiredException : AuthException("Invalid code provided, please request a code again.")
    class UsernameExistsException : AuthException("An account with the given email already exists.")
    class NotAuthorizedException(message: String = "Incorrect username or password.") : AuthException(message)
    class SignedOutException : AuthException("You are currently signed out.", "Sign in first.")
}
