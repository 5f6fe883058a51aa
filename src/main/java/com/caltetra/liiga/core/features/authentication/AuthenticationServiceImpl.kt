/*
 * Wraps the Amplify Auth (Cognito) callback API in RxJava Single and Completable results for
 * login, sign-up confirmation, password reset, profile reads and phone verification, while
 * registration, profile updates and user deletion go through ApiGateway. Each failure passes
 * through processError, which maps some Cognito and server errors to the app's own exceptions.
 * initAuthenticationService configures Amplify and has to run before the Auth calls.
 * subscribeToSignedInState listens on the Hub auth channel and pushes sign-in changes into
 * SignedInStateHandler, which feeds signedInState. The isSigningIn flag, set by the two login
 * methods, is read by that listener so it can ignore SESSION_EXPIRED during a login.
 */
package com.caltetra.liiga.core.features.authentication

import android.app.Activity
import android.content.Context
import com.amplifyframework.auth.AuthChannelEventName
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.InitializationStatus
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.SubscriptionToken
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caltetra.liiga.core.exceptions.InvalidEmailCodeException
import com.caltetra.liiga.core.exceptions.InvalidPhoneNumberException
import com.caltetra.liiga.core.exceptions.UserAlreadyExistsException
import com.caltetra.liiga.core.exceptions.UserNotVerifiedException
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.Profile
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONArray
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

/**
 * teamId and cognitoClientId are passed to every ApiGateway call; tokenManager is cleared after
 * sign-out and after a phone number change.
 */
class AuthenticationServiceImpl(val teamId: String,
                                val cognitoClientId: String,
                                val context: Context,
                                val tokenManager: TokenManager,
                                val apiGateway: ApiGateway) : AuthenticationService {

    /**
     * Null until subscribeToSignedInState runs; kept so unsubscribeFromSignedInState can remove
     * the Hub listener.
     */
    private var subscriptionToken: SubscriptionToken? = null
    /**
     * The sign-out started by a SESSION_EXPIRED event; a pending one is disposed before a new one
     * starts, so at most one runs.
     */
    private var signOutDisposable: Disposable? = null
    /**
     * True from the moment a login Single is subscribed until its success or error callback runs.
     */
    private var isSigningIn = false

    private val signedInStateHandler = SignedInStateHandler()
    /**
     * The handler's flowable is hot, so state changes before subscription are lost; startWith
     * first emits a fresh fetchAuthSession result for each subscriber, then the Hub-driven
     * updates.
     */
    override val signedInState: Flowable<Boolean> by lazy {
        signedInStateHandler.isSignedIn()
            .startWith(isSignedIn().toFlowable())
    }

    /**
     * Flattens the attributes into a map keyed by the Cognito attribute key string, so a repeated
     * key keeps its last value; the login provider is derived separately from the identities
     * attribute.
     */
    private fun createProfile(userAttributes: List<AuthUserAttribute>): Profile {
        val profileValues: MutableMap<String, String?> = mutableMapOf()
        for (attribute in userAttributes) {
            profileValues[attribute.key.keyString] = attribute.value
        }
        Timber.d("Profile values: $profileValues")

        val profile = Profile.createFromMap(profileValues)
        profile.provider = getProfileLoginProvider(userAttributes)
        return profile
    }

    private fun forgetAuthToken() {
        Timber.d("Remove auth tokens")
        tokenManager.removeAllTokens()
    }

    /**
     * The identities attribute holds a JSON array and only its first entry is read, e.g.
     * [{"providerType":"Google"}] gives "google". A missing attribute, an empty array, a missing
     * providerType key, malformed JSON or an unknown type all give null.
     */
    private fun getProfileLoginProvider(userAttributes: List<AuthUserAttribute>): String? {
        var provider: String? = null
        userAttributes
            .find { it.key.keyString == USER_ATTRIBUTE_KEY_IDENTITIES }
            ?.value
            ?.let {
                try {
                    val jsonArray = JSONArray(it)
                    if (jsonArray.length() > 0) {
                        val providerType = jsonArray.getJSONObject(0).getString(PROFILE_LOGIN_PROVIDER_TYPE)
                        provider = when (providerType) {
                            APPLE_PROVIDER_TYPE -> PROVIDER_APPLE
                            GOOGLE_PROVIDER_TYPE -> PROVIDER_GOOGLE
                            FACEBOOK_PROVIDER_TYPE -> PROVIDER_FACEBOOK
                            else -> {
                                Timber.w("Provider type $providerType not supported")
                                null
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Timber.e(e)
                }
            }
        return provider
    }

    /**
     * Maps Amplify's next sign-up step to the EVENT_SIGN_UP_* strings: a confirmation step gives
     * verify, DONE gives done, anything else gives unknown.
     */
    private fun handleAuthSignUpResult(result: AuthSignUpResult): String {
        Timber.i("Sign up result: ${result.nextStep.signUpStep.name}")
        return when(result.nextStep.signUpStep) {
            AuthSignUpStep.CONFIRM_SIGN_UP_STEP -> EVENT_SIGN_UP_VERIFY
            AuthSignUpStep.DONE -> EVENT_SIGN_UP_DONE
            else -> EVENT_SIGN_UP_UNKNOWN
        }
    }

    /**
     * Parses with Finland as the default region, so a number without a + prefix is read as
     * Finnish, e.g. "040 1234567" gives country code 358 and national number 401234567, returned
     * as "+358401234567". Any parse failure returns null.
     */
    private fun validatePhoneNumber(phoneNumber: String): String? {
        return try {
            val util = PhoneNumberUtil.getInstance()
            val number = util.parse(phoneNumber, "FI")
            "+${number.countryCode}${number.nationalNumber}"
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    /**
     * Amplify takes the new password first and the emailed code second.
     */
    override fun confirmPassword(confirmCode: String, newPassword: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            Amplify.Auth.confirmResetPassword(newPassword, confirmCode,
                {
                    emitter.onComplete()
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * The success result is turned into one of the EVENT_SIGN_UP_* strings, as in
     * resendSignUpVerification.
     */
    override fun confirmSignUp(email: String, confirmCode: String): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            Amplify.Auth.confirmSignUp(email, confirmCode,
                {
                    emitter.onSuccess(handleAuthSignUpResult(it))
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Fetches a fresh access token, then asks the backend to delete the user; token errors have
     * already been mapped by getAccessToken, HTTP errors are mapped here.
     */
    override fun deleteUser(): Completable {
        return getAccessToken()
            .flatMapCompletable { token ->
                apiGateway.
                deleteUser(teamId, token)
                    .doOnComplete { }
                    .onErrorResumeNext {
                        Completable.error(processError(it))
                    }
            }
    }

    /**
     * The session is cast to the Cognito type to reach the user pool tokens; a session with no
     * access token, such as a signed-out one, fails with NullPointerException.
     */
    override fun getAccessToken(): Single<String> {
        return Single.create { emitter ->
            Amplify.Auth.fetchAuthSession(
                {
                    val cognitoAuthSession = it as AWSCognitoAuthSession
                    val accessToken = cognitoAuthSession.userPoolTokens.value?.accessToken
                    if (accessToken == null) {
                        Timber.v("Access token is null")
                        emitter.onError(NullPointerException())
                    } else {
                        emitter.onSuccess(accessToken)
                    }
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Single.create is cold, so each subscription fetches the attributes again.
     */
    override fun getProfile(): Single<Profile> {
        return Single.create { emitter ->
            Amplify.Auth.fetchUserAttributes(
                {
                    emitter.onSuccess(createProfile(it))
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * The Cognito plugin has to be added before configure, since Amplify accepts plugins only
     * before it is configured.
     */
    override fun initAuthenticationService() {
        val authPlugin = AWSCognitoAuthPlugin()
        Amplify.addPlugin(authPlugin)
        Amplify.configure(context)
    }

    /**
     * A profile counts as complete only when it has a phone number; no other field is checked.
     */
    override fun isProfileComplete(): Single<Boolean> {
        return Single.create { emitter ->
            Amplify.Auth.fetchUserAttributes(
                {
                    val profile = createProfile(it)
                    val isComplete = profile.phoneNumber != null
                    emitter.onSuccess(isComplete)
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Reports whether Amplify's current session is signed in, without fetching tokens.
     */
    override fun isSignedIn(): Single<Boolean> {
        return Single.create { emitter ->
            Amplify.Auth.fetchAuthSession(
                {
                    emitter.onSuccess(it.isSignedIn)
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * isSigningIn is set when the Single is subscribed, not when login is called. The result is
     * false when Cognito needs a further sign-in step.
     */
    override fun login(email: String, password: String): Single<Boolean> {
        return Single.create { emitter ->
            isSigningIn = true
            Amplify.Auth.signIn(email, password,
                { result ->
                    isSigningIn = false
                    Timber.v("Sign in result: ${result.isSignInComplete}")
                    emitter.onSuccess(result.isSignInComplete)
                },
                {
                    isSigningIn = false
                    emitter.onError(processError(it))
                })
        }
    }

    /**
     * An unknown provider fails at once with IllegalArgumentException and never touches
     * isSigningIn. The accepted names are the same PROVIDER_* values that getProfileLoginProvider
     * sets on a Profile.
     */
    override fun loginWithProvider(provider: String, activity: Activity): Single<Boolean> {
        val authProvider = when(provider) {
            PROVIDER_GOOGLE -> AuthProvider.google()
            PROVIDER_APPLE -> AuthProvider.apple()
            PROVIDER_FACEBOOK -> AuthProvider.facebook()
            else -> {
                Timber.e("Login provider $provider not supported!")
                return Single.error(IllegalArgumentException())
            }
        }

        return Single.create { emitter ->
            isSigningIn = true
            Amplify.Auth.signInWithSocialWebUI(authProvider, activity,
                { result ->
                    isSigningIn = false
                    Timber.v("Sign in result: ${result.isSignInComplete}")
                    emitter.onSuccess(result.isSignInComplete)
                },
                {
                    isSigningIn = false
                    emitter.onError(processError(it))
                })
        }
    }

    /**
     * HttpException bodies are checked first: a body containing the username-exists marker becomes
     * UserAlreadyExistsException. Reading the body with string() consumes it. Then some Amplify
     * exception subclasses are mapped, and any other error is returned unchanged.
     */
    private fun processError(error: Throwable): Throwable {
        Timber.e(error)
        var updatedError = error

        if (error is HttpException) {
            val responseErrorBodyString = error.response()?.errorBody()?.string()
            if (responseErrorBodyString != null && responseErrorBodyString.contains(SERVER_ERROR_USER_EXISTS)) {
                return UserAlreadyExistsException()
            }
        }

        if (error is AuthException.UserNotConfirmedException) {
            updatedError = UserNotVerifiedException()
        } else if (error is AuthException.CodeMismatchException || error is AuthException.CodeExpiredException) {
            updatedError = InvalidEmailCodeException()
        } else if (error is AuthException.UsernameExistsException) {
            updatedError = UserAlreadyExistsException()
        } else if (error is AuthException.NotAuthorizedException) {
            // This is the app's own AuthException, written fully qualified because Amplify's
            // AuthException is imported under the same name.
            updatedError = com.caltetra.liiga.core.exceptions.AuthException()
        }
        return updatedError
    }

    /**
     * Asks Cognito to send a new code for the phone_number attribute; verifyPhoneNumber confirms
     * it.
     */
    override fun resendPhoneNumberConfirmationCode(): Completable {
        return Completable.create { emitter ->
            Amplify.Auth.resendUserAttributeConfirmationCode(
                AuthUserAttributeKey.phoneNumber(),
                {
                    Timber.v("Details: $it")
                    emitter.onComplete()
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Gives the same EVENT_SIGN_UP_* strings as confirmSignUp.
     */
    override fun resendSignUpVerification(email: String): Single<String> {
        return Single.create { emitter ->
            Amplify.Auth.resendSignUpCode(email,
                {
                    emitter.onSuccess(handleAuthSignUpResult(it))
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * True only when Cognito expects a reset code next; that code and the new password then go to
     * confirmPassword.
     */
    override fun resetPassword(email: String): Single<Boolean> {
        return Single.create { emitter ->
            Amplify.Auth.resetPassword(email,
                {
                    Timber.v("Password reset next step: ${it.nextStep.resetPasswordStep}")
                    val success = it.nextStep.resetPasswordStep == AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE
                    emitter.onSuccess(success)
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Local tokens are removed only after Amplify's sign-out succeeds; on failure they are kept.
     */
    override fun signOut(): Completable {
        return Completable.create { emitter ->
            Amplify.Auth.signOut({
                forgetAuthToken()
                emitter.onComplete()
            },
            {
                emitter.onError(processError(it))
            })
        }
    }

    override fun signUp(email: String,
                        password: String,
                        phoneNumber: String,
                        firstName: String,
                        lastName: String,
                        marketingPermission: Boolean): Completable {

        // The phone number is checked locally first, so an invalid one fails without a network
        // call.
        val validatedPhoneNumber = validatePhoneNumber(phoneNumber) ?:
        return Completable.error(InvalidPhoneNumberException.newGeneric(null))

        // Registration goes through the backend gateway, not Amplify signUp; a server error naming
        // UsernameExistsException becomes UserAlreadyExistsException in processError.
        return apiGateway.registerUser(
            teamId, cognitoClientId, firstName, lastName, email, validatedPhoneNumber, password, marketingPermission)
            .onErrorResumeNext {
                Completable.error(processError(it))
            }
    }

    /**
     * Each Hub event on the auth channel updates SignedInStateHandler. Values pushed before
     * signedInState has a subscriber are lost.
     */
    override fun subscribeToSignedInState() {
        subscriptionToken = Amplify.Hub.subscribe(HubChannel.AUTH) { event ->
            Timber.v("Received Amplify event: ${event.name}")
            // Initialization status names are matched first because AuthChannelEventName.valueOf
            // accepts only names of that enum.
            when (event.name) {
                InitializationStatus.SUCCEEDED.name -> Timber.i("Auth successfully initialized")
                InitializationStatus.FAILED.name -> Timber.e("Auth failed to succeed")
                else -> when (AuthChannelEventName.valueOf(event.name)) {
                    AuthChannelEventName.SIGNED_IN -> {
                        Timber.v("Amplify event: SIGNED_IN")
                        signedInStateHandler.updateState(true)
                    }
                    AuthChannelEventName.SIGNED_OUT -> {
                        Timber.v("Amplify event: SIGNED_OUT")
                        signedInStateHandler.updateState(false)
                    }
                    AuthChannelEventName.USER_DELETED -> {
                        Timber.v("Amplify event: USER_DELETED")
                        signedInStateHandler.updateState(false)
                    }
                    AuthChannelEventName.SESSION_EXPIRED -> {
                        Timber.v("Amplify event: SESSION_EXPIRED")

                        // An expiry reported while a login is running is ignored, so that login is
                        // not undone by a sign-out.
                        if (isSigningIn) {
                            Timber.v("Ignoring SESSION_EXPIRED event during sign-in")
                        } else {
                            // A pending sign-out from an earlier expiry is disposed before a new
                            // one starts.
                            signOutDisposable?.dispose()
                            signOutDisposable = signOut()
                                .subscribe({
                                    signedInStateHandler.updateState(false)
                                    Timber.v("User signed out due to session expiration")
                                }, { error ->
                                    signedInStateHandler.updateState(false)
                                    Timber.e(error, "Error signing out user due to session expiration")
                                })
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Also disposes a pending expiry sign-out so it cannot publish state after unsubscribing.
     */
    override fun unsubscribeFromSignedInState() {
        subscriptionToken?.let {
            Amplify.Hub.unsubscribe(it)
        }
        signOutDisposable?.dispose()
    }

    override fun updatePassword(oldPassword: String, newPassword: String): Completable {
        return Completable.create { emitter ->
            Amplify.Auth.updatePassword(oldPassword, newPassword,
                {
                    Timber.i("Updated password successfully")
                    emitter.onComplete()
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Each argument is passed to the gateway as given, including nulls; only a non-null phone
     * number is validated, and an invalid one fails before any token fetch.
     */
    override fun updateProfile(phoneNumber: String?,
                               firstName: String?,
                               lastName: String?,
                               birthDate: String?,
                               gender: String?,
                               marketingPermission: Boolean?): Completable {
        var validatedPhoneNumber: String? = null
        var phoneNumberUpdated = false
        phoneNumber?.let {
            // The return inside let leaves updateProfile itself with the error Completable.
            validatedPhoneNumber = validatePhoneNumber(phoneNumber) ?: return Completable.error(InvalidPhoneNumberException.newGeneric(null))
            phoneNumberUpdated = true
        }

        return getAccessToken()
            .flatMapCompletable { token ->
                apiGateway.updateUser(
                    teamId, cognitoClientId, token,
                    givenName = firstName,
                    familyName = lastName,
                    phoneNumber = validatedPhoneNumber,
                    birthDate = birthDate,
                    gender = gender,
                    marketingPermission = marketingPermission)
                    .doOnComplete {
                        // Tokens are removed only after a successful update that included a phone
                        // number.
                        if (phoneNumberUpdated) {
                            forgetAuthToken()
                        }
                    }
                    .onErrorResumeNext {
                        Completable.error(processError(it))
                    }
            }
    }

    /**
     * Confirms the phone_number attribute with the code sent by Cognito or by
     * resendPhoneNumberConfirmationCode.
     */
    override fun verifyPhoneNumber(confirmationCode: String): Completable {
        return Completable.create { emitter ->
            Amplify.Auth.confirmUserAttribute(
                AuthUserAttributeKey.phoneNumber(), confirmationCode,
                {
                    Timber.d("Phone number is confirmed")
                    emitter.onComplete()
                },
                {
                    emitter.onError(processError(it))
                }
            )
        }
    }

    /**
     * Holds one shared hot flowable whose emitter is captured when the first subscriber connects.
     * updateState does nothing before then, and LATEST keeps only the newest value for a slow
     * subscriber. After all subscribers leave, share disconnects; the next subscriber runs the
     * create lambda again and replaces the emitter.
     */
    private class SignedInStateHandler {
        /**
         * Initialized before signedInStateEmitter is declared; this works because the create
         * lambda only runs on subscription.
         */
        private val isSignedIn = newSignedInFlowable()
        private var signedInStateEmitter: FlowableEmitter<Boolean>? = null

        private fun newSignedInFlowable(): Flowable<Boolean> {
            return Flowable.create({ emitter ->
                signedInStateEmitter = emitter
            }, BackpressureStrategy.LATEST).share()
        }

        fun isSignedIn(): Flowable<Boolean> {
            return isSignedIn
        }

        fun updateState(signedIn: Boolean) {
            Timber.tag(TAG).d("Update signed in state in AuthenticationServiceImpl: $signedIn")
            signedInStateEmitter?.onNext(signedIn)
        }
    }

    companion object {
        /**
         * The *_PROVIDER_TYPE values are matched against providerType in the Cognito identities
         * JSON. The PROVIDER_* values are the app's names accepted by loginWithProvider and set on
         * Profile. The public EVENT_* values are returned by confirmSignUp and
         * resendSignUpVerification.
         */
        private const val TAG = "AuthenticationServiceImpl: "

        private const val APPLE_PROVIDER_TYPE = "SignInWithApple"
        private const val GOOGLE_PROVIDER_TYPE = "Google"
        private const val FACEBOOK_PROVIDER_TYPE = "Facebook"
        private const val PROFILE_LOGIN_PROVIDER_TYPE = "providerType"
        private const val PROVIDER_APPLE = "apple"
        private const val PROVIDER_FACEBOOK = "facebook"
        private const val PROVIDER_GOOGLE = "google"
        private const val USER_ATTRIBUTE_KEY_IDENTITIES = "identities"

        private const val SERVER_ERROR_USER_EXISTS = "Error Code: UsernameExistsException"
        const val EVENT_SIGN_UP_VERIFY = "sign_up_verify"
        const val EVENT_SIGN_UP_UNKNOWN = "sign_up_unknown"
        const val EVENT_SIGN_UP_DONE = "sign_up_done"
    }
}
