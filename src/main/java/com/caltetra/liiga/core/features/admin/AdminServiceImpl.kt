/*
 * Serves team configuration from a cache-first store: welcome and goodbye geofence messages,
 * banners, playoffs mode, the Stripe key and the active series. It also runs the SMS and account
 * login, storing the returned tokens in TokenManager, and wraps the gateway's product, coupon and
 * receipt calls. initTeamConf shares one replayed team conf stream among three tasks: preloading
 * the roadblock ad, preloading the primary banner, and registering or unregistering the ice rink
 * geofence. Each successful purchase pushes its purchase id into a subject, which makes
 * getReceipts refetch the receipt list from the network.
 */
package com.caltetra.liiga.core.features.admin

import com.google.i18n.phonenumbers.PhoneNumberUtil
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlin.Pair
import timber.log.Timber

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

    override val primaryBannerSubject = SingleSubject.create<Ad>()
    /**
     * A BehaviorSubject, so a subscriber that arrives after preloadPrimaryBanner has run still
     * gets the latest banner.
     */
    override val primaryBannerSubjectTeam = BehaviorSubject.create<Ad>()
    /**
     * Used both as the cache key for the stored rink and as the geofence id, so the cached rink
     * and the registered fence stay paired for each app id.
     */
    private val iceRinkName = "ice_rink_$appId"
    /**
     * Fed by purchaseProduct and confirmProduct. getReceipts listens to it to reload the list.
     */
    private val productPurchasedSubject = PublishSubject.create<String>()
    /**
     * Holds the upstream connection and the three task subscriptions from initTeamConf, so
     * clearing it stops all of them together.
     */
    private val teamConfInitDisposable = CompositeDisposable()
    /**
     * A SingleSubject accepts only one onSuccess. Once the first roadblock ad is set, later ones
     * are ignored.
     */
    override val roadBlockAdSubject = SingleSubject.create<Ad>()

    /**
     * The getter builds a new Flowable on every access. It reads the cached conf first and falls
     * back to apiGateway.getTeamConf when the entry is missing or teamConfExpiredPredicate reports
     * it expired.
     */
    private val teamConfFlowable: Flowable<TeamConf>
        get() = teamConfStore.getItem(
            TEAM_CONF_CACHE_ID,
            TeamConf::class.java,
            CachePolicy.cacheFirst,
            apiGateway.getTeamConf(adminApiTeamId),
            cacheConf.teamConfExpiredPredicate,
        )

    /**
     * Only the first conf emission is used. If the stream completes without emitting, firstOrError
     * fails with NoSuchElementException.
     */
    override fun getCurrentWelcomeMessage(): Single<Pair<Boolean, GeoFenceMessage?>> = teamConfFlowable
        .map { conf -> Pair(conf.welcomeMessage != null, conf.welcomeMessage) }
        .firstOrError()

    /**
     * Reads the global cache only, with no network call. Returns null until a team conf has been
     * cached.
     */
    override fun getCurrentWelcomeMessageSync(): GeoFenceMessage? =
        teamConfStore.globalCache.getFromCache(TEAM_CONF_CACHE_ID, TeamConf::class.java)?.welcomeMessage

    override fun getCurrentGoodbyeMessageSync(): GeoFenceMessage? =
        teamConfStore.globalCache.getFromCache(TEAM_CONF_CACHE_ID, TeamConf::class.java)?.goodbyeMessage

    override fun getCurrentGoodbyeMessage(): Single<Pair<Boolean, GeoFenceMessage?>> = teamConfFlowable
        .map { conf -> Pair(conf.goodbyeMessage != null, conf.goodbyeMessage) }
        .firstOrError()

    /**
     * Emits once per conf emission, falling back to "RUNKOSARJA" when currentSerie is null.
     */
    override fun activeSeries(): Flowable<String> = teamConfFlowable.map { teamConf ->
        Timber.tag("AdminServiceImpl returned").d("activeSeries: %s", teamConf.currentSerie.toString())
        teamConf.currentSerie ?: "RUNKOSARJA"
    }

    /**
     * The !! throws when primaryBanner is null, so the Single fails instead of emitting null.
     */
    override fun getAdBanner(): Single<Ad> = teamConfFlowable.map { it.primaryBanner!! }.firstOrError()

    /**
     * Any load error becomes (false, null) and the stream then completes, so callers see "no
     * banner" rather than an error.
     */
    override fun getBannerAdToShow(): Flowable<Pair<Boolean, Ad?>> = teamConfFlowable
        .map { conf -> Pair(conf.banner != null, conf.banner) }
        .onErrorReturn { t ->
            Timber.e(t, "Failed to load BannerAd.")
            Pair(false, null)
        }

    override fun initTeamConf() {
        // Disposes the subscriptions from a previous call, so repeated init does not leave
        // duplicate tasks or connections running.
        teamConfInitDisposable.clear()
        // One shared, auto-connected team conf stream feeds all three init tasks
        val teamConf = teamConfFlowable.doOnNext { Timber.v("TeamConf initialized: %s", it) }
            .subscribeOn(Schedulers.io())
            .publish()
            .refCount()
            .replay(1)
            .autoConnect(1) { disposable -> if (disposable != null) teamConfInitDisposable.add(disposable) }
        // autoConnect(1) connects upstream when the first task subscribes. replay(1) hands the
        // last conf to the two tasks that subscribe afterwards, so one fetch serves all three.
        val syncIceRink = registerIceRinkGeofence(teamConf)
        val preloadRoadBlockDisposable = preloadRoadBlockAd(teamConf)
        val preloadPrimaryBannerDispose = preloadPrimaryBanner(teamConf)
        // Only completion is handled here. Each helper swallows its own errors with
        // onErrorComplete, so none of these subscriptions receives onError.
        teamConfInitDisposable.addAll(
            syncIceRink.subscribe { Timber.v("IceRink geofence sync completed.") },
            preloadRoadBlockDisposable.subscribe { Timber.v("RoadBlock preloaded.") },
            preloadPrimaryBannerDispose.subscribe { Timber.v("Primary Banner preloaded.") }
        )
    }

    /**
     * forcePlayoffsMode overrides the server flag. A null playoffsModeOn counts as false.
     */
    override fun isInPlayoffsMode(): Flowable<Boolean> = teamConfFlowable
        .map { conf -> forcePlayoffsMode || conf.playoffsModeOn == true }

    /**
     * Only non-null banners reach primaryBannerSubjectTeam, and the pair's Boolean is never read.
     * Errors are logged and turned into completion.
     */
    private fun preloadPrimaryBanner(teamConf: Flowable<TeamConf>): Completable = teamConf
        .map { conf -> Pair(conf.primaryBanner != null, conf.primaryBanner) }
        .doOnNext { it.let { adResponse -> adResponse.second?.let(primaryBannerSubjectTeam::onNext) } }
        .ignoreElements()
        .doOnError { e -> Timber.e(e, "Failed to preload primary banner.") }
        .onErrorComplete()

    /**
     * Because roadBlockAdSubject is a SingleSubject, only the first non-null roadblock seen across
     * all emissions and initTeamConf calls is ever delivered.
     */
    private fun preloadRoadBlockAd(teamConf: Flowable<TeamConf>): Completable = teamConf
        .map { conf -> Pair(conf.roadBlock != null, conf.roadBlock) }
        .doOnNext { it.let { adResponse -> adResponse.second?.let(roadBlockAdSubject::onSuccess) } }
        .ignoreElements()
        .doOnError { e -> Timber.e(e, "Failed to preload roadBlock ad.") }
        .onErrorComplete()

    /**
     * A null or empty key fails with MissingStripeAccountException.
     */
    override fun getStripeAccountPublishableToken(): Single<String> = teamConfFlowable
        .map { it.stripePublishableKey?.takeIf(String::isNotEmpty) ?: throw MissingStripeAccountException() }
        .firstOrError()

    /**
     * The number is normalized before the request, and parse failures reach the caller as
     * InvalidPhoneNumberException. The returned request id is what verifySMSCode expects.
     */
    override fun requestSMSCode(phoneNumber: String, accessToken: String?): Single<String> {
        Timber.v("requestSMSCode: %s", phoneNumber)
        return verifyPhoneNumber(phoneNumber)
            .flatMap { validNumber ->
                Timber.v("%s -> %s", phoneNumber, validNumber)
                apiGateway.requestSMSCode(adminApiTeamId, validNumber, accessToken)
            }
            .map { it.requestId }
            .firstOrError()
    }

    /**
     * The auth token is stored before the Completable finishes. The ticket master token is stored
     * only when the response carries one.
     */
    override fun verifySMSCode(requestId: String, smsCode: String): Completable = apiGateway
        .verifySMSCode(adminApiTeamId, requestId, smsCode)
        .doOnNext { response ->
            tokenManager.storeAuthToken(response.token)
            response.ticketMasterToken?.let { tokenManager.storeTicketMasterToken(it) }
        }
        .ignoreElements()

    /**
     * authorizeAccount runs only after the verification call completes. If verification errors,
     * authorization is never subscribed.
     */
    override fun verifySMSCodeAccount(
        requestId: String,
        smsCode: String,
        accessToken: String,
        userPoolId: String,
    ): Completable = apiGateway
        .verifySMSCodeAccount(adminApiTeamId, requestId, smsCode, accessToken, userPoolId)
        .andThen(authorizeAccount(accessToken))

    /**
     * Stores the auth token, then each of the optional ticket master and Cognito tokens that are
     * present in the response.
     */
    override fun authorizeAccount(accessToken: String): Completable = apiGateway
        .authorizeAccount(adminApiTeamId, accessToken)
        .doOnNext { response ->
            tokenManager.storeAuthToken(response.token)

            response
                .ticketMasterToken
                ?.let { tokenManager.storeTicketMasterToken(it) }

            response
                .cognitoToken
                ?.let { tokenManager.storeCognitoToken(it) }
        }
        .ignoreElements()

    /**
     * Takes the first matching product in list order. If none matches, ProductNotFoundException is
     * thrown, and this is checked again for every list emission.
     */
    override fun getFirstProdcutOfType(productType: String): Flowable<Product> = getProductList()
        .map { list -> list.firstOrNull { it.type == productType } ?: throw ProductNotFoundException() }

    /**
     * Each hasTokenFlowable emission triggers a new product request, whatever its value, using
     * whatever tokenForProducts holds at that moment. flatMap merges these requests, so results
     * from overlapping requests can interleave.
     */
    override fun getProductList(): Flowable<List<Product>> = tokenManager
        .hasTokenFlowable
        .observeOn(Schedulers.io())
        .flatMap {
            tokenManager.tokenForProducts.let { token ->
                apiGateway
                    .getProductList(adminApiTeamId, token)
                    .map { response -> response.products }
            }
        }

    override fun getProductDetails(productId: String): Flowable<Product> =
        apiGateway.getSingleProduct(adminApiTeamId, productId)

    /**
     * The token is read at subscription time. If it is missing, AuthException fails the Single
     * before any network call is made.
     */
    override fun purchaseProduct(productId: String, stripeToken: String): Single<PaymentReceipt> = Single
        .fromCallable { tokenManager.tokenForProducts ?: throw AuthException() }
        .flatMap { token ->
            apiGateway
                .purchaseProduct(token, stripeToken, adminApiTeamId, productId)
        }
        .doOnSuccess { receipt ->
            Timber.v("Product purchased")
            receipt.purchaseId?.let(productPurchasedSubject::onNext)
        }

    /**
     * Fails with AuthException when no products token is held; otherwise it emits whatever the
     * gateway returns.
     */
    override fun obtainCoupon(couponId: String): Flowable<ObtainCouponResponse> = Flowable
        .fromCallable { tokenManager.tokenForProducts ?: throw AuthException() }
        .flatMap { token -> apiGateway.obtainCoupon(token, adminApiTeamId, couponId) }

    /**
     * Same token rule as purchaseProduct. A confirmed receipt with a purchase id also triggers a
     * getReceipts reload.
     */
    override fun confirmProduct(productId: String, paymentId: String): Single<PaymentReceipt> = Single
        .fromCallable { tokenManager.tokenForProducts ?: throw AuthException() }
        .flatMap { token ->
            apiGateway.confirmProduct(token, adminApiTeamId, productId, paymentId)
        }
        .doOnSuccess { receipt ->
            Timber.v("Product purchased")
            receipt.purchaseId?.let(productPurchasedSubject::onNext)
        }

    /**
     * The request runs on the io scheduler, and completion is delivered on the Android main
     * thread.
     */
    override fun verifyProduct(productSecret: String): Completable {
        return apiGateway
            .verifyProduct(productSecret)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * startWithItem("") forces an initial load. After that, each purchase id triggers a
     * networkOnly refetch using the token passed in, not TokenManager's. LATEST drops ids that
     * arrive faster than they are consumed, and a null receipt list becomes an empty list.
     */
    override fun getReceipts(token: String): Flowable<List<PaymentReceipt>> {
        return productPurchasedSubject
            .startWithItem("")
            .toFlowable(BackpressureStrategy.LATEST)
            .doOnNext { s -> Timber.v("Product: %s was purchased", s) }
            .flatMap {
                getReceiptsFlowable(
                    token,
                    adminApiTeamId,
                    cacheConf.receiptsListExpiredPredicate,
                    CachePolicy.networkOnly
                ).map { it.receipts ?: emptyList() }
            }
    }

    private fun getReceiptsFlowable(
        token: String,
        teamId: String,
        predicate: (PaymentsReceiptsResponse, Long) -> Boolean,
        policy: CachePolicy
    ): Flowable<PaymentsReceiptsResponse> {
        // The receipt list and single-receipt lookups share RECEIPTS_CACHE_ID. Only the policy and
        // expiry predicate differ between callers.
        return globalObjectStore.getItem(
            RECEIPTS_CACHE_ID,
            PaymentsReceiptsResponse::class.java,
            policy,
            apiGateway.getPaymentReceipts(token, teamId),
            predicate
        )
    }

    /**
     * Uses cacheXorNetwork with singleReceiptExpiredPredicate, then picks the receipt whose
     * purchaseId matches. If none matches, ItemNotFoundException is thrown.
     */
    override fun getSingleReceipt(paymentId: String): Flowable<PaymentReceipt> = Flowable
        .fromCallable { tokenManager.tokenForProducts ?: throw AuthException() }
        .flatMap { token ->
            getReceiptsFlowable(
                token,
                adminApiTeamId,
                cacheConf.singleReceiptExpiredPredicate,
                CachePolicy.cacheXorNetwork
            )
                .doOnNext { Timber.v("getSingleReceipt: %s. [Thread: %s]", paymentId, Thread.currentThread().name) }
                .map { response ->
                    response
                        .receipts
                        ?.find { receipt -> receipt.purchaseId == paymentId }
                        ?: throw ItemNotFoundException()
                }
        }

    /**
     * Pairs the cached rink, which carries registeredAt, with the conf's rink. If both are null,
     * areEqual is true but registeredAfterLastBoot(null) is false, so the unregister branch still
     * runs whenever registering is allowed.
     */
    private fun registerIceRinkGeofence(teamConf: Flowable<TeamConf>): Completable = teamConf
        .map { conf ->
            val localValue = teamConfStore.globalCache.getFromCache(iceRinkName, IceRink::class.java)
            Pair(localValue, conf.iceRink)
        }
        // Re-register when the rink changed or the stored geofence predates the last reboot
        .filter { (iceRinkLocal, iceRinkNew) ->
            geofenceRegisterer.canRegisterGeofence() && (
                    !areEqual(iceRinkLocal, iceRinkNew) || !registeredAfterLastBoot(iceRinkLocal)
                    )
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { rinks ->
            Timber.v("Register ice Rink: %s", rinks)
            // The new rink is stamped with the registration time so the cached copy records when
            // its fence was set. A null rink unregisters the fence instead. Both calls run on the
            // main thread.
            rinks.second?.let {
                geofenceRegisterer.registerGeofence(iceRinkName, it)
                it.registeredAt = timeProvider.currentTimeMills
            } ?: geofenceRegisterer.unregisterGeofence(iceRinkName)
        }
        .observeOn(Schedulers.io())
        .doAfterNext { (_, iceRinkNew) ->
            if (iceRinkNew != null) {
                // Runs after the registration step, on io, so the next comparison is made against
                // the rink that was just handled.
                teamConfStore.globalCache.insertToCache(iceRinkName, iceRinkNew)
            } else {
                teamConfStore.globalCache.removeFromCache(iceRinkName, IceRink::class.java)
            }
        }
        .ignoreElements()
        .doOnError { e ->
            Timber.e("Failed to register IceRink geofence.")
            Timber.e(e)
        }
        .onErrorComplete()

    private fun registeredAfterLastBoot(iceRinkLocal: IceRink?): Boolean {
        // Example: now = 1,000,000 and timeSinceReboot = 400,000 give a lastBootTime of 600,000. A
        // registeredAt of 650,000 returns true, while 500,000 returns false.
        val lastBootTime = timeProvider.currentTimeMills - timeProvider.timeSinceReboot
        // This 0 default is only used in the log line. The return uses -1, so a missing rink or
        // timestamp always counts as registered before boot.
        val registeredAt = iceRinkLocal?.registeredAt ?: 0L
        Timber.v("LastBootTime: %s. RegisteredAt: %s", lastBootTime, registeredAt)
        return (iceRinkLocal?.registeredAt ?: -1L) >= lastBootTime
    }

    /**
     * Compares only radius, latitude and longitude, so other field changes do not trigger
     * re-registration. Two null rinks compare as equal.
     */
    private fun areEqual(rink1: IceRink?, rink2: IceRink?): Boolean =
        rink1?.radius == rink2?.radius &&
                rink1?.latitude == rink2?.latitude &&
                rink1?.longitude == rink2?.longitude

    // Normalizes the number to "+<country code><national number>", defaulting to Finland
    private fun verifyPhoneNumber(phoneNumber: String): Flowable<String> = Flowable.fromCallable {
        // Only when enableTestPhoneNumber is set does this exact string skip parsing.
        if (enableTestPhoneNumber && phoneNumber == "999999999") {
            "+358999999999"
        } else {
            try {
                // Numbers without a leading + are read as Finnish. A national leading 0 is dropped
                // as the trunk prefix, so the result starts with +358.
                with(PhoneNumberUtil.getInstance().parse(phoneNumber, "FI")) {
                    "+${countryCode}${nationalNumber}"
                }
            } catch (e: Throwable) {
                // Any failure from parsing, including libphonenumber's NumberParseException, is
                // rethrown as InvalidPhoneNumberException.
                throw InvalidPhoneNumberException.newGeneric(e)
            }
        }
    }

    companion object {
        /**
         * Shared keys: team conf entries live in teamConfStore, receipts in globalObjectStore.
         */
        private const val TEAM_CONF_CACHE_ID = "team_conf"
        private const val RECEIPTS_CACHE_ID = "receipts"
    }
}
