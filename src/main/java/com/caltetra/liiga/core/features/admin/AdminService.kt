package com.caltetra.liiga.core.features.admin

import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.GeoFenceMessage
import com.caltetra.liiga.models.ObtainCouponResponse
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.Product

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.subjects.Subject

import kotlin.Pair

/**
 * Most calls return ne types. Only initTeamConf and the two Sync getters return plain values.
 */
interface AdminService {
    fun getBannerAdToShow(): Single<Pair<Boolean, Ad>>
    fun verifyProduct(productId: String): Completable
    fun confirmProduct(productId: String, receiptId: String): Maybe<PaymentReceipt>
    fun getReceipts(productId: String): Single<List<PaymentReceipt>>
    fun getSingleReceipt(receiptId: String): Single<PaymentReceipt>
    fun initTeamConf()
    fun getCurrentGoodbyeMessage(): Maybe<Pair<Boolean, GeoFenceMessage>>
    fun getCurrentWelcomeMessage(): Maybe<Pair<Boolean, GeoFenceMessage>>
    /**
     * Blocking counterpart of getCurrentGoodbyeMessage. It returns the message alone, without the
     * Boolean paired with it.
     */
    fun getCurrentGoodbyeMessageSync(): GeoFenceMessage
    fun getCurrentWelcomeMessageSync(): GeoFenceMessage

    fun activeSeries(): Single<String>

    fun getAdBanner(): Maybe<Ad>
    fun getRoadBlockAdSubject(): Subject<Ad>
    fun getPrimaryBannerSubjectTeam(): Subject<Ad>
    fun getPrimaryBannerSubject(): Maybe<Ad>

    fun isInPlayoffsMode(): Single<Boolean>
    fun getProductList(): Single<List<Product>>
    fun authorizeAccount(mobileAuthorization: String): Completable
    fun verifySMSCode(phoneNumber: String, vCode: String): Completable
    fun verifySMSCodeAccount(
        phoneNumber: String,
        vCode: String,
        guid: String,
        forAccount: String
    ): Completable

    fun purchaseProduct(productId: String, paymentToken: String): Maybe<PaymentReceipt>
    /**
     * Callers may omit authorization; it defaults to null.
     */
    fun requestSMSCode(phoneNumber: String, authorization: String? = null): Maybe<String>
    fun getStripeAccountPublishableToken(): Maybe<String>
    fun getFirstProdcutOfType(s: String): Single<Product>
    fun getProductDetails(productId: String): Single<Product>
    fun obtainCoupon(couponId: String): Single<ObtainCouponResponse>
}
