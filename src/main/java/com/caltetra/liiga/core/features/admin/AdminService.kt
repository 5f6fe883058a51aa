/*
 * Declares the contract behind admin features such as ads, geo-fence welcome and goodbye messages,
 * the product list, payment receipts, SMS verification and coupons. Lookups that may find nothing
 * return a Pair of a Boolean and a nullable value, so callers check both parts. Ads reach callers
 * through one-shot getters and through the exposed subjects.
 */
package com.caltetra.liiga.core.features.admin

import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.GeoFenceMessage
import com.caltetra.liiga.models.ObtainCouponResponse
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.Product

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.subjects.SingleSubject
import io.reactivex.rxjava3.subjects.Subject

import kotlin.Pair

/**
 * Most calls return RxJava types. Only initTeamConf and the two Sync getters return plain values.
 */
interface AdminService {
    /**
     * The Flowable can emit more than once, so subscribers should expect each Boolean and ad pair
     * to change over time.
     */
    fun getBannerAdToShow(): Flowable<Pair<Boolean, Ad?>>
    fun verifyProduct(productId: String): Completable
    fun confirmProduct(productId: String, paymentId: String): Single<PaymentReceipt>
    fun getReceipts(token: String): Flowable<List<PaymentReceipt>>
    fun getSingleReceipt(paymentId: String): Flowable<PaymentReceipt>
    fun initTeamConf()
    fun getCurrentGoodbyeMessage(): Single<Pair<Boolean, GeoFenceMessage?>>
    fun getCurrentWelcomeMessage(): Single<Pair<Boolean, GeoFenceMessage?>>
    fun getCurrentGoodbyeMessageSync(): GeoFenceMessage?
    fun getCurrentWelcomeMessageSync(): GeoFenceMessage?

    fun activeSeries(): Flowable<String>

    fun getAdBanner(): Single<Ad>
    /**
     * A SingleSubject lets callers both push and observe a value, but it delivers only the first
     * Ad it receives.
     */
    val roadBlockAdSubject: SingleSubject<Ad>
    /**
     * Unlike the road-block subject, this Subject can emit any number of ads to its subscribers.
     */
    val primaryBannerSubjectTeam: Subject<Ad>
    /**
     * Exposed as a plain Single, so callers can only observe this banner and cannot push values
     * into it.
     */
    val primaryBannerSubject: Single<Ad>

    fun isInPlayoffsMode(): Flowable<Boolean>
    fun getProductList(): Flowable<List<Product>>
    fun authorizeAccount(mobileAuthorization: String): Completable
    fun verifySMSCode(requestId: String, smsCode: String): Completable
    fun verifySMSCodeAccount(
        requestId: String,
        smsCode: String,
        accessToken: String,
        userPoolId: String
    ): Completable

    fun purchaseProduct(productId: String, stripeToken: String): Single<PaymentReceipt>
    /**
     * Kotlin applies this default of null to every implementation, because overriding functions
     * may not declare their own defaults.
     */
    fun requestSMSCode(phoneNumber: String, authorization: String? = null): Single<String>
    fun getStripeAccountPublishableToken(): Single<String>
    fun getFirstProdcutOfType(s: String): Flowable<Product>
    fun getProductDetails(productId: String): Flowable<Product>
    fun obtainCoupon(couponId: String): Flowable<ObtainCouponResponse>
}
