// Stand-in for the results of com.amplifyframework.auth.result (AWS Amplify for Android, v1 API),
// not the real SDK.
package com.amplifyframework.auth.result

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep

class AuthSignUpResult(val isSignUpComplete: Boolean, val nextStep: AuthNextSignUpStep)

class AuthSignInResult(val isSignInComplete: Boolean)

class AuthResetPasswordResult(val isPasswordReset: Boolean, val nextStep: AuthNextResetPasswordStep)

/** value is null when the session could not give it; error then says why. */
class AuthSessionResult<T> private constructor(val value: T?, val error: AuthException?) {
    companion object {
        @JvmStatic fun <T> success(value: T) = AuthSessionResult(value, null)
        @JvmStatic fun <T> failure(error: AuthException) = AuthSessionResult<T>(null, error)
    }
}
