// Stand-in for com.amplifyframework.auth.result.step (AWS Amplify for Android, v1 API), not the
// real SDK.
package com.amplifyframework.auth.result.step

enum class AuthSignUpStep { CONFIRM_SIGN_UP_STEP, DONE }

enum class AuthResetPasswordStep { CONFIRM_RESET_PASSWORD_WITH_CODE, DONE }

class AuthNextSignUpStep(val signUpStep: AuthSignUpStep)

class AuthNextResetPasswordStep(val resetPasswordStep: AuthResetPasswordStep) {
    override fun toString() = "AuthNextResetPasswordStep($resetPasswordStep)"
}
