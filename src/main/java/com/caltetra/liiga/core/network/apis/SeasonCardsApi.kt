/*
 * Declares the Ticketmaster season-card endpoints as a Retrofit interface that ApiBuilder.build
 * creates on the remote-config host. The calls after the listing act on one ticket by its Int id,
 * except redeem, which sends only a token body. The admin backend's seasoncards calls mirror these
 * paths with the same request and response types.
 */
package com.caltetra.liiga.core.network.apis

import com.google.gson.Gson
import com.caltetra.liiga.models.BorrowSeasonCardInfo
import com.caltetra.liiga.models.BorrowTicketRequest
import com.caltetra.liiga.models.SeasonCardsResponse
import com.caltetra.liiga.models.ShareTokenRedeemBody
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.models.ShareTokenResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Ticketmaster season cards. auth is "Bearer <Ticketmaster token>". The listing also returns a
 * fresh token, which the caller stores for the next call.
 */
interface SeasonCardsApi {

    @GET("tickets")
    fun getTickets(@Header("Authorization") auth: String): Single<SeasonCardsResponse>

    @POST("tickets/{ticketId}/share")
    fun share(
        @Header("Authorization") auth: String,
        @Path("ticketId") ticketId: Int,
        @Body request: BorrowTicketRequest
    ): Completable

    @POST("tickets/{ticketId}/return")
    fun returnTicket(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Completable

    @POST("tickets/{ticketId}/getback")
    fun getBackTicket(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Completable

    @POST("tickets/{ticketId}/sharetoken")
    fun getShareToken(
        @Header("Authorization") auth: String,
        @Path("ticketId") ticketId: Int,
        @Body request: ShareTokenRequest
    ): Single<ShareTokenResponse>

    @POST("tickets/redeem")
    fun redeemShareToken(@Header("Authorization") auth: String, @Body request: ShareTokenRedeemBody): Completable

    @GET("tickets/{ticketId}/sharedto")
    fun getSharedTo(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Single<BorrowSeasonCardInfo>

    @GET("tickets/{ticketId}/owner")
    fun getTicketOwner(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Single<BorrowSeasonCardInfo>

    companion object ApiBuilder {
        // A getter, so the remote-config host is read again on every access, and a changed config
        // value takes effect at the next build.
        val BASE_URL: String
            get() = "$backendHost/ticketmaster/"

        // Unlike MobilePurchaseApi.build, there is no parse check: a base URL Retrofit cannot
        // parse makes this throw IllegalArgumentException.
        fun build(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String = BASE_URL): SeasonCardsApi =
            buildRetrofitApi(okHttpClient, gson, baseUrl)
    }
}
