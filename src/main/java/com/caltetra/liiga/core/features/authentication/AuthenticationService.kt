package com.caltetra.liiga.core.features.authentication

import android.app.Activity

import com.caltetra.liiga.models.Profile

import ne.b_2
import ne.h_2
import ne.v_2

interface AuthenticationService {

  companion object {
    /**
     * Values for the provider argument of loginWithProvider.
     */
    const val LOGIN_PROVIDER_FACEBOOK = "facebook"
    const val LOGIN_PROVIDER_GOOGLE = "google"
    const val LOGIN_PROVIDER_APPLE = "apple"

    /**
     * Sign-up step names, kept as plain strings rather than an enum.
     */
    const val STEP_SIGN_UP_UNKNOWN = "sign_up_unknown"
    const val STEP_SIGN_UP_VERIFY = "sign_up_verify"
    const val STEP_SIGN_UP_DONE = "sign_up_done"
  }

  fun initAuthenticationService()

  fun isSignedIn(): v_2<Boolean>

  fun resetPassword(email: String): v_2<Boolean>

  fun login(email: String, password: String): v_2<Boolean>

  fun loginWithProvider(provider: String, activity: Activity): v_2<Boolean>

  fun signOut(): b_2

  fun getProfile(): v_2<Profile?>

  fun signUp(
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    phoneNumber: String?,
    termsAccepted: Boolean): b_2

  fun resendSignUpVerification(email: String): v_2<String?>

  /**
   * Every field defaults to null, so callers name only the ones they pass.
   */
  fun updateProfile(
    firstName: String? = null,
    lastName: String? = null,
    phoneNumber: String? = null,
    email: String? = null,
    city: String? = null,
    notifications: Boolean? = null): b_2

  fun verifyPhoneNumber(number: String): b_2
  fun confirmSignUp(email: String, confirmationCode: String): v_2<String?>
  fun resendPhoneNumberConfirmationCode(): b_2

  fun deleteUser(): b_2

  fun getAccessToken(): v_2<String?>

  fun isProfileComplete(): v_2<Boolean>

  fun updatePassword(oldPassword: String, newPassword: String): b_2

  fun confirmPassword(confirmationCode: String, newPassword: String): b_2

  fun subscribeToSignedInState()

  fun unsubscribeFromSignedInState()

  fun getSignedInState(): h_2<Boolean>
}
