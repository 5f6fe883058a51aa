/*
 * Supplies the season-card screen with list items built from the season-cards service, and runs
 * the borrow actions. Each card is mapped to a SeasonCardVm whose borrow flag, owner flag, button
 * text and icon come from the card's borrower and owner fields. The card stream is built once,
 * lazily, and subscribed on the IO scheduler. The return and take-back calls post onExitView true
 * on success so the screen can close. The season-card token is read from TokenManager for every
 * item, and forgetLoginToken clears all tokens.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.R
import com.caltetra.liiga.core.exceptions.AuthException
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.models.BorrowSeasonCardInfo
import com.caltetra.liiga.models.SeasonCard
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class SeasonCardsViewModel(
    private val seasonCardsService: SeasonCardsService,
    private val tokenManager: TokenManager,
    private val remoteConfigService: RemoteConfigService
): ViewModelBase() {
    /**
     * A card counts as borrowed when borrowerName is non-null, and as owned only when isOwner is
     * exactly true, so null means not owner. For example, borrowed and owned gives the take-back
     * text, borrowed and not owned gives the return text, and not borrowed gives the borrow text
     * with the share icon.
     */
    private fun createVm(sc: SeasonCard): ListItemViewModel {
        val borrowed = sc.borrowerName != null
        val owner = sc.isOwner == true
        val borrowButtonText = if (borrowed) {
            if (owner) R.string.borrow_ticket_take_back
            else R.string.borrow_ticket_return
        } else R.string.borrow_ticket
        val borrowImageSource = if (borrowed) R.drawable.ic_return_season_card
        else R.drawable.ic_round_share_24
        // getToken runs once per card inside the stream's map, so a missing token turns the whole
        // stream into an error.
        return SeasonCardVm(sc.ticketId, sc.ticketName, sc.section, sc.row, sc.seat, sc.expireDate,
                sc.frontImgUrl, sc.backImgUrl, sc.barcodeUrl, sc.shareUrl, getToken(), sc.showBackCard == true,
                sc.ownerName, sc.borrowerName, sc.shareExpirationDate + " klo 23:59", borrowButtonText, borrowImageSource, sc.shareable,
                sc.showOwnerName)
            .apply {
                this.isBorrowed = borrowed
                this.isOwner = owner
            }
    }

    private fun getToken(): String {
        // The AuthException reaches the subscriber's error callback in the fragment, not the
        // caller directly.
        return tokenManager.tokenForSeasonCards ?: throw AuthException()
    }

    /**
     * Lazy, so every resubscription from the fragment uses this same Flowable instance.
     */
    val seasonCardsStream: Flowable<List<ListItemViewModel>> by lazy { initSeasonCardsStream() }
    private fun initSeasonCardsStream(): Flowable<List<ListItemViewModel>> {
        return seasonCardsService.getSeasonCards()
            .map { cards -> cards.map { createVm(it) }}
            .toFlowable()
            .subscribeOn(Schedulers.io())
    }


    fun forgetLoginToken() {
        tokenManager.removeAllTokens()
    }

    val info = ObservableField<BorrowSeasonCardInfo>()

    fun getSeasonCardPurchaseUrl(): String {
        return remoteConfigService.seasonCardPurchaseUrl
    }

    /**
     * Starts false; observers act only when it becomes true.
     */
    val onExitView = MutableLiveData(false)

    /**
     * Used by a borrower to give a card back. The subscription is held in lifeTimeDisposable, and
     * a failure is only logged, leaving the screen unchanged.
     */
    fun returnSeasonCard(ticketId: Int) {
        lifeTimeDisposable.add(
            seasonCardsService.returnSeasonCard(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    Timber.d("returnSeasonCard success")
                    // postValue is used so the update is safe from any thread.
                    onExitView.postValue(true)
                },{
                    Timber.d("returnSeasonCard failed")
                    Timber.e(it)
                })
        )
    }

    /**
     * Used by the owner to reclaim a lent card, with the same success and failure handling as
     * returnSeasonCard.
     */
    fun takeSeasonCardBack(ticketId: Int) {
        lifeTimeDisposable.add(
            seasonCardsService.getBackSeasonCard(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    Timber.d("getBackSeasonCard success")
                    onExitView.postValue(true)
                },{
                    Timber.d("getBackSeasonCard failed")
                    Timber.e(it)
                })
        )
    }
}
