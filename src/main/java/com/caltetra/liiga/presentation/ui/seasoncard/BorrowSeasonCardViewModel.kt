/*
 * Holds the state for the borrow dialog: it loads the user's profile when created and requests a
 * share token for a season card. On success it builds a share URL from the remote-config base URL,
 * the team scheme and the token, and posts it to shareBorrowSeasonCardUrl. On failure it sets an
 * error string resource. Both subscriptions run on the io scheduler, deliver on the main thread
 * and are added to lifeTimeDisposable.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.models.Profile
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.presentation.base.ViewModelBase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class BorrowSeasonCardViewModel(
    private val seasonCardsService: SeasonCardsService,
    private val authenticationService: AuthenticationService,
    private val remoteConfigService: RemoteConfigService,
) : ViewModelBase() {

    /**
     * Assigned only when the profile loads successfully. Reading it earlier throws
     * UninitializedPropertyAccessException, which the fragment catches.
     */
    lateinit var profile: Profile

    companion object {
        const val RESULT_SUCCESS = "result_success"
        private val VALID_PHONE_NUMBER_PATTERN = "^\\+[0-9]{7,14}$".toRegex()
    }

    /**
     * Every assignment recomputes canBorrowTicket.
     */
    var expireDate: String = ""
        set(v) {
            field = v
            updateBorrowButtonState()
        }

    /**
     * The init block runs in declaration order, before the fields below are initialised.
     * loadProfile touches only profile and the base class's disposable container.
     */
    init {
        loadProfile()
    }

    val canBorrowTicket = ObservableBoolean(false)
    val errorMessage = ObservableField<Int>()
    val result = MutableLiveData<String>()
    val shareBorrowSeasonCardUrl = MutableLiveData<String>()

    private fun updateBorrowButtonState() {
        // The button is enabled exactly when expireDate is non-empty.
        canBorrowTicket.set(expireDate.isNotEmpty())
    }

    fun borrowSeasonCard(
        ticketId: Int,
        expireDate: String,
        body: ShareTokenRequest,
    ) {
        lifeTimeDisposable.add(seasonCardsService.requestBorrowSeasonCardToken(
            ticketId, expireDate, body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The parts are joined with no separator. For example, base "B", scheme "S"
                    // and token "T" give "BS?token=T".
                    shareBorrowSeasonCardUrl.postValue(
                        remoteConfigService.seasonCardBorrowBaseUrl + TeamConfImpl.teamScheme + "?token=${it.shareToken}"
                    )
                }, {
                    Timber.e(it)
                    // errorMessage holds a string resource id, not text.
                    errorMessage.set(R.string.error_unknown)
                }
            )
        )
    }

    fun loadProfile() {
        Timber.d("Load profile..")

        lifeTimeDisposable.add(authenticationService.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("Profile loaded")
                    // The profile is assigned on the main thread because of observeOn.
                    profile = it
                }, { error ->
                    Timber.e(error)
                }
            )
        )
    }
}
