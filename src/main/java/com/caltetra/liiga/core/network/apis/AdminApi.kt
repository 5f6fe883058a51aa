/*
 * Declares the admin backend as a Retrofit interface whose implementation ApiBuilder.build creates
 * through buildRetrofitApi. Each method only describes one HTTP request, and nothing is sent until
 * the returned Rx type is subscribed. Single and Flowable deliver the decoded body once,
 * Completable reports only success, and a non-2xx answer arrives as an HttpException error. Paths
 * have no leading slash, so they resolve under the base URL's own path. A leading slash would drop
 * the "admin/api/v4" part.
 */
package com.caltetra.liiga.core.network.apis

import com.google.gson.Gson
import com.caltetra.liiga.models.AccessTokenRequest
import com.caltetra.liiga.models.BorrowSeasonCardInfo
import com.caltetra.liiga.models.BorrowTicketRequest
import com.caltetra.liiga.models.DeleteUserRequest
import com.caltetra.liiga.models.Message
import com.caltetra.liiga.models.ObtainCouponResponse
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.PaymentsReceiptsResponse
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.models.PurchaseProductRequest
import com.caltetra.liiga.models.RegisterUserRequest
import com.caltetra.liiga.models.SeasonCard
import com.caltetra.liiga.models.SendSMSRequest
import com.caltetra.liiga.models.SendSMSResponse
import com.caltetra.liiga.models.ShareTokenRedeemBody
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.models.ShareTokenResponse
import com.caltetra.liiga.models.TeamConf
import com.caltetra.liiga.models.TweetResponse
import com.caltetra.liiga.models.UpdateUserRequest
import com.caltetra.liiga.models.VerifySMSCodeRequest
import com.caltetra.liiga.models.VerifySMSCodeResponse
import com.caltetra.liiga.models.YoutubeVideoResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The team admin backend: team configuration, products and coupons, feeds, SMS and account calls,
 * and the lippu.fi season cards. Paths are relative to the base URL
 * (RemoteConfigService.adminApiUrl, ".../admin/api/v4/"). auth is a "Bearer <token>" value; a null
 * auth sends no Authorization header.
 */
interface AdminApi {

    /**
     * No auth parameter, so the configuration is fetched without any Authorization header.
     */
    @GET("teams/{teamId}/conf")
    fun getTeamConf(@Path("teamId") teamId: String): Flowable<TeamConf>

    /**
     * The only admin call whose auth may be null, so products can be listed with or without a
     * signed-in user.
     */
    @GET("teams/{teamId}/products")
    fun getProducts(@Header("Authorization") auth: String?, @Path("teamId") teamId: String): Single<List<Product>>

    @GET("teams/{teamId}/products/{productId}")
    fun getProduct(@Path("teamId") teamId: String, @Path("productId") productId: String): Single<Product>

    /**
     * purchaseProduct and confirmProduct share the product path, and both answer with a
     * PaymentReceipt.
     */
    @POST("teams/{teamId}/products/{productId}/purchase")
    fun purchaseProduct(
        @Header("Authorization") auth: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String,
        @Body request: PurchaseProductRequest
    ): Single<PaymentReceipt>

    /**
     * confirmProduct sends no body, so Retrofit posts an empty one; the payment is named only by
     * the paymentIntentId path segment.
     */
    @POST("teams/{teamId}/products/{productId}/payments/{paymentIntentId}/confirm")
    fun confirmProduct(
        @Header("Authorization") auth: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String,
        @Path("paymentIntentId") paymentIntentId: String
    ): Single<PaymentReceipt>

    /**
     * Marks a coupon, found by its secret code, as used at the point of sale.
     */
    @POST("coupons/{productSecret}/verify")
    fun verifyProduct(@Path("productSecret") productSecret: String): Completable

    /**
     * Also a POST with no body: the token and the two path ids are all this request carries.
     */
    @POST("teams/{teamId}/products/{productId}/coupon")
    fun obtainCoupon(
        @Header("Authorization") auth: String,
        @Path("teamId") teamId: String,
        @Path("productId") productId: String
    ): Single<ObtainCouponResponse>

    /**
     * Declared as a Flowable, but Retrofit still emits a single PaymentsReceiptsResponse and then
     * completes.
     */
    @GET("teams/{teamId}/receipts")
    fun getPaymentReceipts(@Header("Authorization") auth: String, @Path("teamId") teamId: String): Flowable<PaymentsReceiptsResponse>

    /**
     * The feed calls take no token; only teamId picks which team's tweets, videos or messages come
     * back.
     */
    @GET("teams/{teamId}/tweets")
    fun getTweets(@Path("teamId") teamId: String): Flowable<TweetResponse>

    @GET("teams/{teamId}/videos")
    fun getVideos(@Path("teamId") teamId: String): Flowable<YoutubeVideoResponse>

    @GET("teams/{teamId}/messages")
    fun getMessages(@Path("teamId") teamId: String): Single<List<Message>>

    /**
     * sendSMSCode and verifySMS return Flowables, while cognitoVerifySMS is a Completable that
     * reports only success or an HTTP error.
     */
    @POST("teams/{teamId}/sms")
    fun sendSMSCode(@Path("teamId") teamId: String, @Body request: SendSMSRequest): Flowable<SendSMSResponse>

    /**
     * Sends the code to the phone number of the account that owns the access token.
     */
    @POST("teams/{teamId}/sms/cognito")
    fun cognitoSendSMSCode(@Path("teamId") teamId: String, @Body request: AccessTokenRequest): Flowable<SendSMSResponse>

    @POST("teams/{teamId}/sms/verify")
    fun verifySMS(@Path("teamId") teamId: String, @Body request: VerifySMSCodeRequest): Flowable<VerifySMSCodeResponse>

    @POST("teams/{teamId}/sms/cognito/verify")
    fun cognitoVerifySMS(@Path("teamId") teamId: String, @Body request: VerifySMSCodeRequest): Completable

    @POST("teams/{teamId}/authorize")
    fun authorizeAccount(@Path("teamId") teamId: String, @Body request: AccessTokenRequest): Flowable<VerifySMSCodeResponse>

    /**
     * registerUser and updateUser share one path, and only the HTTP method (POST or PUT) tells
     * them apart.
     */
    @POST("teams/{teamId}/users")
    fun registerUser(@Path("teamId") teamId: String, @Body request: RegisterUserRequest): Completable

    @PUT("teams/{teamId}/users")
    fun updateUser(@Path("teamId") teamId: String, @Body request: UpdateUserRequest): Completable

    @HTTP(method = "DELETE", path = "teams/{teamId}/users", hasBody = true)
    fun deleteUser(@Path("teamId") teamId: String, @Body request: DeleteUserRequest): Completable

    /**
     * lippu.fi season cards of the signed-in user, owned or borrowed, without a wrapper.
     */
    @GET("seasoncards")
    fun getSeasonCards(@Header("Authorization") auth: String): Single<List<SeasonCard>>

    /**
     * Retrofit writes the Int ticketId into the path with toString(). These calls use the same
     * request and response types as SeasonCardsApi's tickets endpoints.
     */
    @POST("seasoncards/{ticketId}/share")
    fun shareSeasonCard(
        @Header("Authorization") auth: String,
        @Path("ticketId") ticketId: Int,
        @Body request: BorrowTicketRequest
    ): Completable

    /**
     * Return and getback are POSTs with no body.
     */
    @POST("seasoncards/{ticketId}/return")
    fun returnSeasonCard(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Completable

    @POST("seasoncards/{ticketId}/getback")
    fun getBackSeasonCard(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Completable

    @POST("seasoncards/{ticketId}/sharetoken")
    fun getSeasonCardShareToken(
        @Header("Authorization") auth: String,
        @Path("ticketId") ticketId: Int,
        @Body request: ShareTokenRequest
    ): Single<ShareTokenResponse>

    /**
     * Has no ticketId path segment; only the token header and the ShareTokenRedeemBody are sent.
     */
    @POST("seasoncards/redeem")
    fun borrowSeasonCardWithToken(@Header("Authorization") auth: String, @Body request: ShareTokenRedeemBody): Completable

    @GET("seasoncards/{ticketId}/sharedto")
    fun getSharedTo(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Single<BorrowSeasonCardInfo>

    @GET("seasoncards/{ticketId}/owner")
    fun getTicketOwner(@Header("Authorization") auth: String, @Path("ticketId") ticketId: Int): Single<BorrowSeasonCardInfo>

    /**
     * A named companion, so the builder is reached as AdminApi.build(...). The return type fixes
     * buildRetrofitApi's reified T.
     */
    companion object ApiBuilder {
        // baseUrl is passed on unchecked: Retrofit throws IllegalArgumentException if it cannot
        // parse it or if it does not end with "/".
        fun build(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): AdminApi =
            buildRetrofitApi(okHttpClient, gson, baseUrl)
    }
}
