/*
 * Wraps MobilePurchaseApi so callers pass only an access token and identifiers. Each method builds
 * the same header set, delegates exactly one call and returns the API's Rx type unchanged. By
 * default the API is built from the OkHttp client, Gson and a base URL taken from remote config.
 */
package com.caltetra.liiga.core.network

import com.google.gson.Gson
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.network.apis.MobilePurchaseApi
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchaseIngredientsModels
import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchasePayResponse
import com.caltetra.liiga.models.MobilePurchaseStatusRequest
import com.caltetra.liiga.models.MobilePurchaseStatusResponse
import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentOption
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient

/**
 * The default argument builds the API at construction; when mobilePurchaseApiNullable is passed,
 * the builder is skipped and okHttpClient, gson and remoteConfigService go unused.
 */
class MobilePurchaseApiGateway(
    okHttpClient: OkHttpClient,
    gson: Gson,
    remoteConfigService: RemoteConfigService,
    private val mobilePurchaseApiNullable: MobilePurchaseApi? = MobilePurchaseApi.ApiBuilder.build(
        okHttpClient,
        gson,
        remoteConfigService.mobilePurchaseBaseUrl
    )
) {

    /**
     * Builds a fresh map per call: the token goes into a Bearer Authorization header, alongside a
     * JSON content type and fixed version, applicationType and idp values.
     */
    private fun getHeaderMap(accessToken: String): Map<String, String> = mapOf(
        "Authorization" to "Bearer $accessToken",
        "Content-Type" to "application/json",
        "version" to "1.2",
        "applicationType" to "mobile",
        "idp" to "cognito"
    )

    fun checkPaymentStatus(
        accessToken: String,
        slug: String,
        request: MobilePurchaseStatusRequest
    ): Single<MobilePurchaseStatusResponse> =
        mobilePurchaseApi.checkPurchaseStatus(
            getHeaderMap(accessToken),
            slug,
            request
        )

    fun getAudienceStand(
        accessToken: String,
        slug: String
    ): Single<MobilePurchase.AudienceStandResponse> =
        mobilePurchaseApi.getAudienceStand(
            getHeaderMap(accessToken),
            slug
        )

    fun getCategories(
        accessToken: String,
        slug: String
    ): Single<MobilePurchase.CategoriesResponse> =
        mobilePurchaseApi.getCategories(
            getHeaderMap(accessToken),
            slug
        )

    /**
     * This method and the two receipt methods return Observable; the rest return Single, matching
     * the API's declared types.
     */
    fun getCompanies(
        accessToken: String
    ): Observable<MobilePurchase.CompaniesResponse> =
        mobilePurchaseApi.getCompanies(
            getHeaderMap(accessToken)
        )

    fun getIngredients(
        accessToken: String,
        slug: String
    ): Single<MobilePurchaseIngredientsModels.Response> =
        mobilePurchaseApi.getIngredients(
            getHeaderMap(accessToken),
            slug
        )

    fun getProducts(
        accessToken: String,
        slug: String
    ): Single<MobilePurchase.ProductsResponse> =
        mobilePurchaseApi.getProducts(
            getHeaderMap(accessToken),
            slug
        )

    fun getReceipt(
        accessToken: String,
        slug: String,
        receiptId: String
    ): Observable<MobilePurchase.ReceiptResponse> =
        mobilePurchaseApi.getReceipt(
            getHeaderMap(accessToken),
            slug,
            receiptId
        )

    fun getReceipts(
        accessToken: String,
        slug: String
    ): Observable<MobilePurchase.ReceiptsResponse> =
        mobilePurchaseApi.getReceipts(
            getHeaderMap(accessToken),
            slug
        )

    /**
     * Takes no slug, unlike most calls here; the user is identified by the token alone.
     */
    fun getUser(
        accessToken: String
    ): Single<MobilePurchaseUserResponse.Response> =
        mobilePurchaseApi.getUser(
            getHeaderMap(accessToken)
        )

    /**
     * Only EXISTING_CARD goes to the existing-card endpoint; every other PaymentOption value goes
     * to the new-card endpoint, with the same headers and body.
     */
    fun performPurchase(
        paymentOption: PaymentOption,
        accessToken: String,
        slug: String,
        mobilePurchasePayRequest: MobilePurchasePayRequest
    ): Single<MobilePurchasePayResponse> =
        if (paymentOption == PaymentOption.EXISTING_CARD) {
            mobilePurchaseApi.purchaseWithExistingCard(
                getHeaderMap(accessToken),
                slug,
                mobilePurchasePayRequest
            )
        } else {
            mobilePurchaseApi.purchaseWithNewCard(
                getHeaderMap(accessToken),
                slug,
                mobilePurchasePayRequest
            )
        }

    /**
     * Evaluated on every access, so a null API throws NullPointerException synchronously inside
     * each gateway method, before any Rx type exists to carry the error.
     */
    private val mobilePurchaseApi: MobilePurchaseApi
        get() = mobilePurchaseApiNullable!!
}
