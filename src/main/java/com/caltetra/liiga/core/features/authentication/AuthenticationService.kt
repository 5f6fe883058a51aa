/*
 * Declares the account contract in RxJava types: one-shot queries return Single, operations that
 * only succeed or fail return Completable, and the signed-in flag is exposed as the signedInState
 * Flowable. It covers email and password login, login through an external provider, sign-up and
 * its verification, profile reads and edits, password changes and account deletion. The interface
 * itself fixes no order of calls, including how subscribeToSignedInState and
 * unsubscribeFromSignedInState relate to signedInState.
 */
package com.caltetra.liiga.core.features.authentication

import android.app.Activity

import com.caltetra.liiga.models.Profile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface AuthenticationService {

  /**
   * Provider keys and sign-up steps are plain strings rather than enums, so callers compare or
   * pass them as text.
   */
  companion object {
    const val LOGIN_PROVIDER_FACEBOOK = "facebook"
    const val LOGIN_PROVIDER_GOOGLE = "google"
    const val LOGIN_PROVIDER_APPLE = "apple"

    const val STEP_SIGN_UP_UNKNOWN = "sign_up_unknown"
    const val STEP_SIGN_UP_VERIFY = "sign_up_verify"
    const val STEP_SIGN_UP_DONE = "sign_up_done"
  }

  fun initAuthenticationService()

  fun isSignedIn(): Single<Boolean>

  fun resetPassword(email: String): Single<Boolean>

  fun login(email: String, password: String): Single<Boolean>

  /**
   * Needs an Activity as well as the provider string, so it can only be called where a screen
   * instance is at hand.
   */
  fun loginWithProvider(provider: String, activity: Activity): Single<Boolean>

  fun signOut(): Completable

  fun getProfile(): Single<Profile>

  fun signUp(
    email: String,
    password: String,
    phoneNumber: String,
    firstName: String,
    lastName: String,
    marketingConsent: Boolean): Completable

  fun resendSignUpVerification(email: String): Single<String>

  /**
   * Every argument defaults to null, so callers can pass only the named fields they mean to set.
   */
  fun updateProfile(
    phoneNumber: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    birthDate: String? = null,
    gender: String? = null,
    marketingConsent: Boolean? = null): Completable

  fun verifyPhoneNumber(number: String): Completable
  fun confirmSignUp(email: String, confirmationCode: String): Single<String>
  fun resendPhoneNumberConfirmationCode(): Completable

  fun deleteUser(): Completable

  fun getAccessToken(): Single<String>

  fun isProfileComplete(): Single<Boolean>

  fun updatePassword(oldPassword: String, newPassword: String): Completable

  fun confirmPassword(confirmationCode: String, newPassword: String): Completable

  fun subscribeToSignedInState()

  fun unsubscribeFromSignedInState()

  val signedInState: Flowable<Boolean>
}
