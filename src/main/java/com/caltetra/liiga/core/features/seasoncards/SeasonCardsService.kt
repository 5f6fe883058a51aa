/*
 * Declares the season-card operations: listing cards, lending one by phone number or through a
 * share token, taking a lent card back and returning it. Each call gives an RxJava Single or
 * Completable.
 */
package com.caltetra.liiga.core.features.seasoncards

import com.caltetra.liiga.models.SeasonCard
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.models.ShareTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SeasonCardsService {

    fun getSeasonCards(): Single<List<SeasonCard>>

    fun borrowSeasonCard(cardId: Int, phoneNumber: String, expirationDate: String): Completable

    fun requestBorrowSeasonCardToken(cardId: Int, expirationDate: String, body: ShareTokenRequest): Single<ShareTokenResponse>

    fun borrowSeasonCardWithToken(phoneNumber: String, borrowToken: String): Completable

    fun getBackSeasonCard(cardId: Int): Completable

    fun returnSeasonCard(cardId: Int): Completable

    /**
     * Provider keys that the implementation compares with its configured provider string to choose
     * which stored token goes with each request.
     */
    companion object {
        const val PROVIDER_TICKET_MASTER = "ticketmaster"
        const val PROVIDER_LIPPU_FI = "lippu.fi"
    }
}
