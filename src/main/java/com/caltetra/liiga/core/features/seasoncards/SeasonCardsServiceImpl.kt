/*
 * Implements the season-card service by passing each call to ApiGateway along with a token and the
 * configured provider string. The provider decides which token is sent. With ticketmaster, every
 * call uses the TicketMaster token. With any other value, including null, card actions use
 * authToken and listing uses cognitoToken. The token is fetched while the gateway arguments are
 * built, so a missing token throws AuthException as soon as the method is called, not on
 * subscription. Listing also stores any refresh token it receives and drops cards that belong to
 * another team.
 */
package com.caltetra.liiga.core.features.seasoncards

import android.app.Application
import com.caltetra.liiga.core.exceptions.AuthException
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService.Companion.PROVIDER_LIPPU_FI
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService.Companion.PROVIDER_TICKET_MASTER
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.SeasonCard
import com.caltetra.liiga.models.ShareTokenRedeemBody
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.models.ShareTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SeasonCardsServiceImpl(
    private val teamId: String,
    private val tokenManager: TokenManager,
    private val apiGateway: ApiGateway,
    private val seasonCardProvider: String?,
    private val application: Application
) : SeasonCardsService {

    /**
     * The elvis applies to the whole when, so a null from any branch becomes AuthException.
     * lippu.fi, an unknown provider and a null provider all resolve to authToken.
     */
    private fun getToken(): String {
        return when (seasonCardProvider) {
            PROVIDER_TICKET_MASTER-> {
                tokenManager.ticketMasterToken
            }
            PROVIDER_LIPPU_FI -> {
                tokenManager.authToken
            }
            else -> {
                tokenManager.authToken
            }

        }?: throw AuthException()
    }

    /**
     * Same selection as getToken, except that non-TicketMaster providers get cognitoToken. Only
     * getSeasonCards calls it here.
     */
    private fun getTokenForSeasonCards(): String {

        return when (seasonCardProvider) {
            PROVIDER_TICKET_MASTER -> {
                tokenManager.ticketMasterToken
            }
            PROVIDER_LIPPU_FI -> {
                tokenManager.cognitoToken
            }
            else -> {
                tokenManager.cognitoToken
            }

        }?: throw AuthException()
    }

    override fun borrowSeasonCard(cardId: Int, phoneNumber: String, expirationDate: String): Completable {
        // Only this call adds subscribeOn(Schedulers.io()). The other methods return the gateway
        // streams without changing their scheduler.
        return apiGateway.shareSeasonCard(getToken(), cardId, phoneNumber, expirationDate, seasonCardProvider)
            .subscribeOn(Schedulers.io())
    }

    override fun borrowSeasonCardWithToken(phoneNumber: String, borrowToken: String): Completable {
        val borrowBody = ShareTokenRedeemBody(phoneNumber, borrowToken)
        return apiGateway.borrowSeasonCardWithToken(getToken(), borrowBody, seasonCardProvider)
    }

    override fun getBackSeasonCard(cardId: Int): Completable {
        return apiGateway.getBackSeasonCard(getToken(), cardId, seasonCardProvider)
    }

    override fun getSeasonCards(): Single<List<SeasonCard>> {
        // Cards with a null teamId are kept for every team. For example, with teamId "X", cards of
        // "X" and cards with null survive and cards of "Y" are dropped.
        return apiGateway.getSeasonCards(getTokenForSeasonCards(), seasonCardProvider)
                .doOnSuccess { response ->
                    val refreshToken = response.refreshToken
                    // A refresh token in the response overwrites the stored TicketMaster token,
                    // whatever provider is configured.
                    if (refreshToken != null) {
                        tokenManager.storeTicketMasterToken(refreshToken)
                    }
                }
                .map { response ->
                    response.tickets.filter { it.teamId == null || it.teamId == teamId }
                }
    }

    override fun requestBorrowSeasonCardToken(cardId: Int, expirationDate: String, body: ShareTokenRequest): Single<ShareTokenResponse> {
        return apiGateway.getSeasonCardShareToken(getToken(), cardId, seasonCardProvider, body)
    }
    override fun returnSeasonCard(cardId: Int): Completable {
        return apiGateway.returnSeasonCard(getToken(), cardId, seasonCardProvider)
    }
}
