/*
 * Describes the ordering backend as a Retrofit interface, and ApiBuilder.build returns null
 * instead of an API when the configured URL does not parse. No method takes a token parameter:
 * each one passes the caller's headers map through @HeaderMap, so every entry becomes one request
 * header. Listing companies and reading receipts return Observables, and the rest return Singles.
 * Either way, one decoded body arrives, or an HttpException for a non-2xx answer.
 */
package com.caltetra.liiga.core.network.apis

import com.google.gson.Gson
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchaseIngredientsModels
import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchasePayResponse
import com.caltetra.liiga.models.MobilePurchaseStatusRequest
import com.caltetra.liiga.models.MobilePurchaseStatusResponse
import com.caltetra.liiga.models.MobilePurchaseUserResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The in-arena ordering backend: vendors (companies), their menus and seat maps, orders and
 * receipts. headers carry the bearer token and the API version; slug names the vendor.
 */
interface MobilePurchaseApi {

    @GET("companies")
    fun getCompanies(@HeaderMap headers: Map<String, String>): Observable<MobilePurchase.CompaniesResponse>

    @GET("companies/{slug}/stand")
    fun getAudienceStand(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): Single<MobilePurchase.AudienceStandResponse>

    @GET("companies/{slug}/categories")
    fun getCategories(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): Single<MobilePurchase.CategoriesResponse>

    @GET("companies/{slug}/products")
    fun getProducts(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): Single<MobilePurchase.ProductsResponse>

    @GET("companies/{slug}/ingredients")
    fun getIngredients(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): Single<MobilePurchaseIngredientsModels.Response>

    @GET("user")
    fun getUser(@HeaderMap headers: Map<String, String>): Single<MobilePurchaseUserResponse.Response>

    /**
     * Orders paid with a new card and with an existing card send the same MobilePurchasePayRequest
     * type and get the same response type; only the path differs.
     */
    @POST("companies/{slug}/orders/new-card")
    fun purchaseWithNewCard(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") slug: String,
        @Body request: MobilePurchasePayRequest
    ): Single<MobilePurchasePayResponse>

    @POST("companies/{slug}/orders/existing-card")
    fun purchaseWithExistingCard(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") slug: String,
        @Body request: MobilePurchasePayRequest
    ): Single<MobilePurchasePayResponse>

    /**
     * The order whose status is wanted is described in a POST body rather than in query
     * parameters.
     */
    @POST("companies/{slug}/orders/status")
    fun checkPurchaseStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") slug: String,
        @Body request: MobilePurchaseStatusRequest
    ): Single<MobilePurchaseStatusResponse>

    @GET("companies/{slug}/receipts/{receiptId}")
    fun getReceipt(
        @HeaderMap headers: Map<String, String>,
        @Path("slug") slug: String,
        @Path("receiptId") receiptId: String
    ): Observable<MobilePurchase.ReceiptResponse>

    @GET("companies/{slug}/receipts")
    fun getReceipts(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): Observable<MobilePurchase.ReceiptsResponse>

    companion object ApiBuilder {
        /**
         * Null when baseUrl is not an http(s) URL, e.g. an empty remote-config value. A missing
         * trailing "/" is added.
         */
        fun build(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): MobilePurchaseApi? {
            // Example: ".../api" becomes ".../api/" before parsing. A value without an http or
            // https scheme yields null here, so Retrofit.Builder.baseUrl, which throws
            // IllegalArgumentException on such input, is never called.
            val url = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/").toHttpUrlOrNull() ?: return null
            // Retrofit receives the parsed HttpUrl's canonical string rather than the raw input.
            return buildRetrofitApi<MobilePurchaseApi>(okHttpClient, gson, url.toString())
        }
    }
}
