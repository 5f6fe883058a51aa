/*
 * Declares the operations of the mobile purchase feature: loading categories, products,
 * ingredients, seat maps, saved cards, companies and receipts, checking payment status, and
 * paying. Callers pass an access token and, for most calls, a slug as well. Results come back as
 * RxJava Single, Observable, Flowable or Completable.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchaseCategory
import com.caltetra.liiga.models.MobilePurchaseIngredient
import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchaseProduct
import com.caltetra.liiga.models.MobilePurchaseStatusResponse
import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentOption

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MobilePurchaseService {
    /**
     * A stream of product lists, separate from the one-shot getProducts call.
     */
    val productsFlowable: Flowable<List<MobilePurchaseProduct>>
    /**
     * Yields categories and products together as one pair.
     */
    fun getCategoriesAndProducts(accessToken: String, slug: String)
            : Single<Pair<List<MobilePurchaseCategory>, List<MobilePurchaseProduct>>>

    fun getIngredients(accessToken: String, slug: String): Single<List<MobilePurchaseIngredient>>
    /**
     * MobilePurchaseSeatServiceImpl caches this result as its seat-map sections.
     */
    fun getAudienceStand(accessToken: String, slug: String): Single<List<MobilePurchase.SeatMap>>
    fun getCategories(accessToken: String, slug: String): Single<List<MobilePurchaseCategory>>
    fun getProducts(accessToken: String, slug: String): Single<List<MobilePurchaseProduct>>
    fun getUserCards(accessToken: String): Single<List<MobilePurchaseUserResponse.Card>>
    fun getCompanies(accessToken: String): Observable<MobilePurchase.CompaniesResponse>
    fun getReceipt(accessToken: String, slug: String, orderId: String): Observable<MobilePurchase.ReceiptResponse>
    fun getReceipts(accessToken: String, slug: String): Observable<MobilePurchase.ReceiptsResponse>
    fun checkPaymentStatus(accessToken: String, slug: String, token: String, isTest: Boolean): Single<MobilePurchaseStatusResponse>
    /**
     * The only function here that returns a plain value rather than an Rx type.
     */
    fun calculateVATAmount(amount: Int, vatRate: Float): Double

    /**
     * Both payment calls take the chosen ArenaSeat and the basket lines; this one also takes a
     * PaymentOption and yields a pair of strings, while performPaymentWithExistingCard only
     * signals completion.
     */
    fun startPaymentProcess(
        paymentOption: PaymentOption,
        accessToken: String,
        slug: String,
        arenaSeat: ArenaSeat,
        basketOrder: List<MobilePurchasePayRequest.OrderLine>
    ): Single<Pair<String, String>>

    fun performPaymentWithExistingCard(
        accessToken: String,
        slug: String,
        arenaSeat: ArenaSeat,
        basketOrder: List<MobilePurchasePayRequest.OrderLine>
    ): Completable
}
