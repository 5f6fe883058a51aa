package com.caltetra.liiga.core.features.admin

import com.google.i18n.phonenumbers.f_2
import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.exceptions.AuthException
import com.caltetra.liiga.core.exceptions.InvalidPhoneNumberException
import com.caltetra.liiga.core.exceptions.ItemNotFoundException
import com.caltetra.liiga.core.exceptions.MissingStripeAccountException
import com.caltetra.liiga.core.exceptions.ProductNotFoundException
import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegisterer
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.core.network.TimeProvider
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.models.GeoFenceMessage
import com.caltetra.liiga.models.IceRink
import com.caltetra.liiga.models.ObtainCouponResponse
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.PaymentsReceiptsResponse
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.models.TeamConf
import ne.h_2
import ne.v_2
import pf.b_2
import pf.c_2
import sf.p_2
import timber.log.a_2

class AdminServiceImpl(
    appId: String,
    private val apiGateway: ApiGateway,
    private val adminApiTeamId: String,
    private val teamConfStore: TeamConfStore,
    private val geofenceRegisterer: GeofenceRegisterer,
    private val timeProvider: TimeProvider,
    private val globalObjectStore: GlobalObjectStore,
    private val cacheConf: CacheConf,
    private val tokenManager: TokenManager,
    private val enableTestPhoneNumber: Boolean = false,
    private val forcePlayoffsMode: Boolean = false
) : AdminService {

    override val primaryBannerSubject = c_2.z<Ad>()
    override val primaryBannerSubjectTeam = c_2.z<Ad>()
    /**
     * Used both as the cache key and as the geofence id. It includes appId, so each app id keeps
     * its own entry.
     */
    private val iceRinkName = "ice_rink_$appId"
    private val productPurchasedSubject = b_2.a0<String>()
    private val teamConfInitDisposable = qe.b_2()
    override val roadBlockAdSubject = c_2.z<Ad>()

    private val teamConfFlowable: h_2<TeamConf>
        get() = teamConfStore.getItem(
            TEAM_CONF_CACHE_ID,
            TeamConf::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getTeamConf(adminApiTeamId),
            cacheConf.teamConfExpiredPredicate,
        )

    override fun getCurrentWelcomeMessage(): v_2<p_2<Boolean, GeoFenceMessage>> = teamConfFlowable
        .S { conf -> p_2(conf.welcomeMessage != null, conf.welcomeMessage) }
        .G()

    override fun getCurrentWelcomeMessageSync(): GeoFenceMessage? =
        teamConfStore.globalCache.getFromCache(TEAM_CONF_CACHE_ID, TeamConf::class.java)?.welcomeMessage

    override fun getCurrentGoodbyeMessageSync(): GeoFenceMessage? =
        teamConfStore.globalCache.getFromCache(TEAM_CONF_CACHE_ID, TeamConf::class.java)?.goodbyeMessage

    override fun getCurrentGoodbyeMessage(): v_2<p_2<Boolean, GeoFenceMessage>> = teamConfFlowable
        .S { conf -> p_2(conf.goodbyeMessage != null, conf.goodbyeMessage) }
        .G()

    override fun activeSeries(): h_2<String> = teamConfFlowable.S { teamConf ->
        a_2.b("AdminServiceImpl returned").d("activeSeries: %s", teamConf.currentSerie.toString())
        // A null currentSerie falls back to "RUNKOSARJA". The log line above prints "null" in that
        // case.
        teamConf.currentSerie ?: "RUNKOSARJA"
    }

    override fun getAdBanner(): v_2<Ad> = teamConfFlowable.S { it.primaryBanner }.G()

    override fun getBannerAdToShow(): h_2<p_2<Boolean, Ad>> = teamConfFlowable
        .S { conf -> p_2(conf.banner != null, conf.banner) }
        .b0 { t ->
            a_2.e(t, "Failed to load BannerAd.")
            // A load failure becomes (false, null), so callers see "no banner" rather than an
            // error.
            p_2(false, null)
        }

    override fun initTeamConf() {
        teamConfInitDisposable.e()
        // One shared, auto-connected team conf stream feeds all three init tasks
        val teamConf = teamConfFlowable.y { a_2.v("TeamConf initialized: %s", it) }
            .w0(of.a_2.c())
            .c0()
            .P0()
            .h0(1)
            .M0(1) { disposable -> if (disposable != null) teamConfInitDisposable.a(disposable) }
        val syncIceRink = registerIceRinkGeofence(teamConf)
        val preloadRoadBlockDisposable = preloadRoadBlockAd(teamConf)
        val preloadPrimaryBannerDispose = preloadPrimaryBanner(teamConf)
        teamConfInitDisposable.d(
            syncIceRink.s { a_2.v("IceRink geofence sync completed.") },
            preloadRoadBlockDisposable.s { a_2.v("RoadBlock preloaded.") },
            preloadPrimaryBannerDispose.s { a_2.v("Primary Banner preloaded.") }
        )
    }

    /**
     * forcePlayoffsMode overrides the conf. A null playoffsModeOn counts as off.
     */
    override fun isInPlayoffsMode(): h_2<Boolean> = teamConfFlowable
        .S { conf -> forcePlayoffsMode || conf.playoffsModeOn == true }

    private fun preloadPrimaryBanner(teamConf: h_2<TeamConf>): ne.b_2 = teamConf
        .S { conf -> p_2(conf.primaryBanner != null, conf.primaryBanner) }
        .y { it.let { adResponse -> adResponse.d()?.let(primaryBannerSubjectTeam::b) } }
        .N()
        .i { e -> a_2.e(e, "Failed to preload primary banner.") }
        .o()

    private fun preloadRoadBlockAd(teamConf: h_2<TeamConf>): ne.b_2 = teamConf
        .S { conf -> p_2(conf.roadBlock != null, conf.roadBlock) }
        .y { it.let { adResponse -> adResponse.d()?.let(roadBlockAdSubject::b) } }
        .N()
        .i { e -> a_2.e(e, "Failed to preload roadBlock ad.") }
        .o()

    override fun getStripeAccountPublishableToken(): v_2<String> = teamConfFlowable
        .S { it.stripePublishableKey?.takeIf(String::isNotEmpty) ?: throw MissingStripeAccountException() }
        .G()

    override fun requestSMSCode(phoneNumber: String, accessToken: String?): v_2<String> {
        a_2.v("requestSMSCode: %s", phoneNumber)
        return verifyPhoneNumber(phoneNumber)
            .H { validNumber ->
                a_2.v("%s -> %s", phoneNumber, validNumber)
                apiGateway.requestSMSCode(adminApiTeamId, validNumber, accessToken)
            }
            .S { it.requestId }
            .G()
    }

    override fun verifySMSCode(requestId: String, smsCode: String): ne.b_2 = apiGateway
        .verifySMSCode(adminApiTeamId, requestId, smsCode)
        .y { response ->
            tokenManager.storeAuthToken(response.token)
            // A null ticketMasterToken skips storeTicketMasterToken entirely.
            response.ticketMasterToken?.let { tokenManager.storeTicketMasterToken(it) }
        }
        .N()

    override fun verifySMSCodeAccount(
        requestId: String,
        smsCode: String,
        accessToken: String,
        userPoolId: String,
    ): ne.b_2 = apiGateway
        .verifySMSCodeAccount(adminApiTeamId, requestId, smsCode, accessToken, userPoolId)
        .b(authorizeAccount(accessToken))

    override fun authorizeAccount(accessToken: String): ne.b_2 = apiGateway
        .authorizeAccount(adminApiTeamId, accessToken)
        .y { response ->
            tokenManager.storeAuthToken(response.token)

            response
                .ticketMasterToken
                ?.let { tokenManager.storeTicketMasterToken(it) }

            response
                .cognitoToken
                ?.let { tokenManager.storeCognitoToken(it) }
        }
        .N()

    /**
     * Takes the first match in list order. No match throws ProductNotFoundException.
     */
    override fun getFirstProdcutOfType(productType: String): h_2<Product> = getProductList()
        .S { list -> list.firstOrNull { it.type == productType } ?: throw ProductNotFoundException() }

    override fun getProductList(): h_2<List<Product>> = tokenManager
        .hasTokenFlowable
        .T(of.a_2.c())
        .H {
            // tokenForProducts is passed on even when null, unlike the purchase paths, which throw
            // AuthException.
            tokenManager.tokenForProducts.let { token ->
                apiGateway
                    .getProductList(adminApiTeamId, token)
                    .S { response -> response.products }
            }
        }

    override fun getProductDetails(productId: String): h_2<Product> =
        apiGateway.getSingleProduct(adminApiTeamId, productId)

    override fun purchaseProduct(productId: String, stripeToken: String): v_2<PaymentReceipt> = v_2
        .p { tokenManager.tokenForProducts ?: throw AuthException() }
        .m { token ->
            apiGateway
                .purchaseProduct(token, stripeToken, adminApiTeamId, productId)
        }
        .f { receipt ->
            a_2.v("Product purchased")
            // Receipts without a purchaseId do not notify productPurchasedSubject, so getReceipts
            // does not reload for them.
            receipt.purchaseId?.let(productPurchasedSubject::d)
        }

    override fun obtainCoupon(couponId: String): h_2<ObtainCouponResponse> = h_2
        .L { tokenManager.tokenForProducts ?: throw AuthException() }
        .H { token -> apiGateway.obtainCoupon(token, adminApiTeamId, couponId) }

    override fun confirmProduct(productId: String, paymentId: String): v_2<PaymentReceipt> = v_2
        .p { tokenManager.tokenForProducts ?: throw AuthException() }
        .m { token ->
            apiGateway.confirmProduct(token, adminApiTeamId, productId, paymentId)
        }
        .f { receipt ->
            a_2.v("Product purchased")
            // Same notification as in purchaseProduct, so confirmed purchases also reload receipt
            // lists.
            receipt.purchaseId?.let(productPurchasedSubject::d)
        }

    override fun verifyProduct(productSecret: String): ne.b_2 {
        return apiGateway
            .verifyProduct(productSecret)
            .v(of.a_2.c())
            .n(pe.a_2.a())
    }

    override fun getReceipts(token: String): h_2<List<PaymentReceipt>> {
        return productPurchasedSubject
            .L("")
            .V(ne.a_2.LATEST)
            .y { s -> a_2.v("Product: %s was purchased", s) }
            .H {
                getReceiptsFlowable(
                    token,
                    adminApiTeamId,
                    cacheConf.receiptsListExpiredPredicate,
                    CachePolicy.networkOnly
                ).S { it.receipts ?: emptyList() }
            }
    }

    private fun getReceiptsFlowable(
        token: String,
        teamId: String,
        predicate: (PaymentsReceiptsResponse, Long) -> Boolean,
        policy: CachePolicy
    ): h_2<PaymentsReceiptsResponse> {
        return globalObjectStore.getItem(
            RECEIPTS_CACHE_ID,
            PaymentsReceiptsResponse::class.java,
            policy,
            apiGateway.getPaymentReceipts(token, teamId),
            predicate
        )
    }

    override fun getSingleReceipt(paymentId: String): h_2<PaymentReceipt> = h_2
        .L { tokenManager.tokenForProducts ?: throw AuthException() }
        .H { token ->
            getReceiptsFlowable(
                token,
                adminApiTeamId,
                cacheConf.singleReceiptExpiredPredicate,
                CachePolicy.cacheXorNetwork
            )
                .y { a_2.v("getSingleReceipt: %s. [Thread: %s]", paymentId, Thread.currentThread().name) }
                .S { response ->
                    response
                        .receipts
                        ?.find { receipt -> receipt.purchaseId == paymentId }
                        ?: throw ItemNotFoundException()
                }
        }

    private fun registerIceRinkGeofence(teamConf: h_2<TeamConf>): ne.b_2 = teamConf
        .S { conf ->
            val localValue = teamConfStore.globalCache.getFromCache(iceRinkName, IceRink::class.java)
            p_2(localValue, conf.iceRink)
        }
        // Re-register when the rink changed or the stored geofence predates the last reboot
        .F { (iceRinkLocal, iceRinkNew) ->
            geofenceRegisterer.canRegisterGeofence() && (
                    !areEqual(iceRinkLocal, iceRinkNew) || !registeredAfterLastBoot(iceRinkLocal)
                    )
        }
        .T(pe.a_2.a())
        .y { rinks ->
            a_2.v("Register ice Rink: %s", rinks)
            // With no rink cached or configured, areEqual is true but
            // registeredAfterLastBoot(null) is false, so the unregister branch still runs on every
            // init while registration is allowed.
            rinks.d()?.let {
                geofenceRegisterer.registerGeofence(iceRinkName, it)
                // This stamp is what registeredAfterLastBoot later compares with the boot time.
                it.registeredAt = timeProvider.currentTimeMills
            } ?: geofenceRegisterer.unregisterGeofence(iceRinkName)
        }
        .T(of.a_2.c())
        .u { (_, iceRinkNew) ->
            if (iceRinkNew != null) {
                // The cache holds the last rink seen in the conf, so the next init compares
                // against it.
                teamConfStore.globalCache.insertToCache(iceRinkName, iceRinkNew)
            } else {
                // With no rink in the conf the entry is dropped, and the next init sees null
                // locally.
                teamConfStore.globalCache.removeFromCache(iceRinkName, IceRink::class.java)
            }
        }
        .N()
        .i { e ->
            a_2.e("Failed to register IceRink geofence.")
            a_2.e(e)
        }
        .o()

    private fun registeredAfterLastBoot(iceRinkLocal: IceRink?): Boolean {
        // lastBootTime is the wall-clock moment the device started, in the same units as
        // currentTimeMills.
        val lastBootTime = timeProvider.currentTimeMills - timeProvider.timeSinceReboot
        val registeredAt = iceRinkLocal?.registeredAt ?: 0L
        a_2.v("LastBootTime: %s. RegisteredAt: %s", lastBootTime, registeredAt)
        // A missing local rink compares -1 rather than 0, so it never counts as registered after
        // boot while lastBootTime is zero or more. Example: now 10_000 with 4_000 since reboot
        // gives lastBootTime 6_000, so a rink stamped 5_000 fails and is registered again.
        return (iceRinkLocal?.registeredAt ?: -1L) >= lastBootTime
    }

    /**
     * Only radius, latitude and longitude count, so a change to any other IceRink field does not
     * trigger registration. Two nulls are equal.
     */
    private fun areEqual(rink1: IceRink?, rink2: IceRink?): Boolean =
        rink1?.radius == rink2?.radius &&
                rink1?.latitude == rink2?.latitude &&
                rink1?.longitude == rink2?.longitude

    // Normalizes the number to "+<country code><national number>", defaulting to Finland
    private fun verifyPhoneNumber(phoneNumber: String): h_2<String> = h_2.L {
        // This is an exact string match. "+358999999999" or a spaced form goes through normal
        // parsing even when the flag is on.
        if (enableTestPhoneNumber && phoneNumber == "999999999") {
            "+358999999999"
        } else {
            try {
                // Example: "040 1234567" has no international prefix, so the FI default applies
                // and the result is "+358401234567", with the leading 0 dropped.
                with(f_2.k().H(phoneNumber, "FI")) {
                    "+${c()}${f()}"
                }
            } catch (e: Throwable) {
                // Any failure, not only a parse error, reaches callers as
                // InvalidPhoneNumberException.
                throw InvalidPhoneNumberException.newGeneric(e)
            }
        }
    }

    companion object {
        private const val TEAM_CONF_CACHE_ID = "team_conf"
        private const val RECEIPTS_CACHE_ID = "receipts"
    }
}
