/*
 * Drives a profile screen: loadProfile fetches the profile through AuthenticationService and
 * pushes it into a shared Flowable, from which the header and detail item lists are built.
 * Building the header also fills the edit form, which updateProfile later reads and sends back.
 * Navigation is a step string posted to currentStep by moveToStep, which also toggles the sign-out
 * button. notificationsService must be assigned before init, and init does its work once per
 * instance.
 */
package com.caltetra.liiga.presentation.ui.account.profile

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.notifications.NotificationsService
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileVmFactory
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class ProfileViewModel(
    val authenticationService: AuthenticationService
) : ViewModelBase() {

    /**
     * Bridges one-off profile results into a hot stream: the emitter is captured only when share()
     * first subscribes upstream, and is replaced if all subscribers leave and a new one arrives.
     * LATEST keeps just the newest unconsumed profile.
     */
    private class ProfileStateHandler {
        val profile: Flowable<Profile> = newProfileFlowable()

        private lateinit var profileStateHandler: FlowableEmitter<Profile>

        private fun newProfileFlowable(): Flowable<Profile> =
            Flowable.create({ profileStateHandler = it }, BackpressureStrategy.LATEST)
                .share()

        /**
         * A profile pushed before anyone has subscribed is dropped rather than buffered, so the
         * header or details stream must be subscribed before loadProfile completes for the result
         * to appear.
         */
        fun updateProfile(profile: Profile) {
            if (this::profileStateHandler.isInitialized) {
                profileStateHandler.onNext(profile)
            }
        }
    }

    /**
     * Must be assigned before init is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationsService: NotificationsService

    companion object {
        const val STEP_PROFILE_HOME = "profile_home"
        const val STEP_PROFILE_EDIT = "profile_edit"
        const val STEP_ORDER_HISTORY = "order_history"
        const val STEP_PROFILE_SIGN_OUT = "sign_out"
        const val STEP_PROFILE_USER_DELETED = "user_deleted"
    }

    /**
     * Emits the current [Profile] object obtained from the backend.
     */
    private val profileStateHandler = ProfileStateHandler()

    /**
     * Holds one of the STEP_ constants; the view reacts to it to switch screens.
     */
    val currentStep = MutableLiveData<String>()

    val showSignOutButton = ObservableBoolean(false)

    /**
     * Captured when the header stream fills the form, so updateProfile can compare against it.
     */
    private var originalPhoneNumber: String? = null

    private val dateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

    val profileFormState = ProfileFormState()

    var notificationsAllowed = ObservableBoolean(false)

    /**
     * Set only at the end of init, after the subscription, the notifications setup and the profile
     * load have been started.
     */
    private var initDone = false

    fun init(stepName: String?) {

        if (initDone) {
            Timber.d("Initialization already done")
            return
        }

        // This subscription is added only once. Everything after the initDone check runs only
        // once.
        lifeTimeDisposable.add(
            notificationsService.systemNotificationsEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { value ->
                        Timber.tag("Notifications settings were changed: ").d(value.toString())
                        notificationsAllowed.set(value)
                    },
                    { Timber.e(it) }
                )
        )

        // Notification setup for all games runs only if the service reports it has not been done
        // yet.
        if (!notificationsService.notificationsInitDone) {
            notificationsService.initForAllGames()
        }
        // A null stepName leaves currentStep unchanged.
        stepName?.let { moveToStep(it) }
        loadProfile()
        initDone = true
    }

    val profileHeader: Flowable<List<ListItemViewModel>>
        get() = buildProfileHeader()

    val profileDetails: Flowable<List<ListItemViewModel>>
        get() = buildProfileDetails()

    /**
     * Falls back to the current time when the field is empty or cannot be parsed as dd.MM.yyyy.
     */
    val birthDate: Long
        get() = profileFormState.additionalInfoFormState.birthDate.text.get()?.let {
            // Adds the default zone's offset at the parsed date to the parsed millis. With an
            // offset of +2h, 7,200,000 ms is added.
            try {
                val parsed = dateTimeFormatter.withOffsetParsed().parseDateTime(it)
                parsed.millis + DateTimeZone.getDefault().getOffset(parsed)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                DateTime.now().millis
            }
        } ?: DateTime.now().millis

    @StringRes
    fun getGender() =
        profileFormState.gender?.resource ?: R.string.empty

    /**
     * On failure the screen is sent to the sign-out step instead of showing an error.
     */
    fun loadProfile() {
        Timber.d("Load profile..")

        lifeTimeDisposable.add(
            authenticationService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Profile loaded")
                    profileStateHandler.updateProfile(it)
                }, {
                    Timber.e(it)
                    moveToStep(STEP_PROFILE_SIGN_OUT)
                })
        )
    }

    /**
     * A successful delete first posts the user-deleted step, then signs out, which later posts the
     * sign-out step, so observers may see both in turn.
     */
    fun deleteUser() {
        lifeTimeDisposable.add(
            authenticationService.deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    moveToStep(STEP_PROFILE_USER_DELETED)
                    signOut()
                }, Timber::e)
        )
    }

    fun moveToStep(step: String) {
        Timber.d("Moved to step: $step")
        // Only the home step shows the sign-out button; every other step hides it.
        showSignOutButton.set(step == STEP_PROFILE_HOME)
        // postValue lets callers on any thread change the step; if several values are posted
        // before the main thread runs, observers get only the last.
        currentStep.postValue(step)
    }

    fun openEditProfile() {
        moveToStep(STEP_PROFILE_EDIT)
    }

    fun openOrderHistory() {
        moveToStep(STEP_ORDER_HISTORY)
    }

    /**
     * Formats epoch millis in the default zone as dd.MM.yyyy into the form field that the
     * birthDate getter parses back.
     */
    fun updateBirthDate(value: Long) {
        val dateTime = DateTime(value)
        profileFormState.additionalInfoFormState.birthDate.text.set(dateTime.toString(dateTimeFormatter))
    }

    fun updateGender(position: Int) {
        // position indexes the list returned by gendersToList, so a position outside it throws
        // IndexOutOfBoundsException.
        profileFormState.gender = Gender.Companion.gendersToList()[position]
    }

    fun signOut() {
        lifeTimeDisposable.add(
            authenticationService.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    moveToStep(STEP_PROFILE_SIGN_OUT)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun updateProfile() {
        // Nothing is sent and no flag changes when validation fails.
        if (profileFormState.validateForm()) {
            requestInProgress.set(true)

            val firstName = profileFormState.firstName.text.get()
            firstName ?: return
            val lastName = profileFormState.lastName.text.get()
            lastName ?: return
            val phoneNumber = profileFormState.phoneNumber.text.get()
            val birthDate = profileFormState.additionalInfoFormState.birthDate.text.get()
            val gender = profileFormState.gender?.name

            // Only send the phone number when it was changed
            val newPhoneNumber = phoneNumber.takeIf { phone -> phone != originalPhoneNumber }

            lifeTimeDisposable.add(
                authenticationService.updateProfile(
                    phoneNumber = newPhoneNumber,
                    firstName = firstName,
                    lastName = lastName,
                    birthDate = birthDate,
                    gender = gender
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        requestInProgress.set(false)
                        moveToStep(STEP_PROFILE_HOME)
                    }, {
                        requestInProgress.set(false)
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Only the "custom:market_perm" key triggers a request; any other key is ignored. doOnUpdated
     * runs only after the backend update succeeds.
     */
    fun updateSwitchValue(
        key: String,
        enabled: Boolean,
        doOnUpdated: (() -> Unit)? = null
    ) {
        Timber.d(enabled.toString())
        when (key) {
            "custom:market_perm" ->
                lifeTimeDisposable.add(
                    authenticationService.updateProfile(marketingConsent = enabled)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { Timber.v("Marketing permission updated"); doOnUpdated?.invoke() },
                            Timber::e
                        )
                )
        }
    }

    /**
     * Each access of profileHeader builds a new chain over the same shared profile stream. Every
     * emitted profile refills the form and resets originalPhoneNumber before the header items are
     * created.
     */
    private fun buildProfileHeader(): Flowable<List<ListItemViewModel>> =
        profileStateHandler
            .profile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                profileFormState.fillForm(it)
                originalPhoneNumber = profileFormState.phoneNumber.text.get()
                Flowable.just(ProfileVmFactory.createProfileHeader(it))
            }
            .onErrorReturn {
                Timber.e(it)
                emptyList()
            }

    /**
     * Unlike the header, details pass this view model to the factory and do not touch the form.
     */
    private fun buildProfileDetails(): Flowable<List<ListItemViewModel>> =
        profileStateHandler
            .profile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Flowable.just(ProfileVmFactory.createProfileDetails(it, this))
            }
            .onErrorReturn {
                Timber.e(it)
                // An error ends the details stream with a single error item built from the
                // throwable.
                listOf(ErrorItemViewModel.createFromError(it))
            }
}
