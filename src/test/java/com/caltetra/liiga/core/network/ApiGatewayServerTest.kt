/*
 * Runs the network gateways against a StubServer started in-process on a free port, serving the
 * files under stubs/server/data. The Firebase remote-config defaults are pointed at that server
 * before the gateways are built. Every call is made blocking on its Rx stream, so each test is a
 * series of real HTTP exchanges with assertions on the results and on the exception each failure
 * maps to. JUnit creates a fresh instance per test, so each test starts its own server and stops
 * it afterwards.
 */
package com.caltetra.liiga.core.network

import android.app.Application
import android.net.ConnectivityManager
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.exceptions.CouponUsedError
import com.caltetra.liiga.core.exceptions.InternalServerErrorException
import com.caltetra.liiga.core.exceptions.InvalidPhoneNumberException
import com.caltetra.liiga.core.exceptions.InvalidSMSCodeException
import com.caltetra.liiga.core.exceptions.NoNetworkException
import com.caltetra.liiga.core.exceptions.ResourceNotFoundException
import com.caltetra.liiga.core.exceptions.TimeoutException
import com.caltetra.liiga.core.exceptions.TooManyAttemptsException
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.authentication.AuthenticationServiceImpl
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigServiceImpl
import com.caltetra.liiga.core.logging.Logger
import com.caltetra.liiga.core.network.apis.AdminApi
import com.caltetra.liiga.core.network.apis.LiigaApi
import com.caltetra.liiga.core.network.apis.NewsApi
import com.caltetra.liiga.core.network.apis.SeasonCardsApi
import com.caltetra.liiga.core.serialization.buildGson
import com.caltetra.liiga.models.BorrowSeasonCardInfo
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.MobilePurchasePayRequest
import com.caltetra.liiga.models.MobilePurchaseStatusRequest
import com.caltetra.liiga.models.PaymentOption
import com.caltetra.liiga.models.ShareTokenRedeemBody
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.stubserver.StubServer
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import net.danlew.android.joda.JodaTimeAndroid
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * ApiGateway and MobilePurchaseApiGateway, built as ServiceModule builds them, against the stand-in
 * backend (stubs/server) in-process, reached through the remote-config values "baseUrl" and
 * "mobile_purchase_url". One test per group of calls, with its error mapping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiGatewayServerTest {

    /**
     * The team id used for games, players and comparisons.
     */
    private val hpk = "55786244:hpk"
    /**
     * The team id that the admin API calls use.
     */
    private val team = TeamConfImpl.adminApiTeamId
    /**
     * The next day's ISO date in Helsinki time, so share end dates always lie in the future.
     */
    private val tomorrow = LocalDate.now(ZoneId.of("Europe/Helsinki")).plusDays(1).toString()
    /**
     * Joda-Time needs JodaTimeAndroid.init to load its time zone data on Android.
     */
    private val app = RuntimeEnvironment.getApplication().also { JodaTimeAndroid.init(it) }
    /**
     * Port 0 lets the system pick a free port, and the server's clock is the UTC system clock.
     */
    private val server = StubServer.start(0, Paths.get("stubs", "server", "data"), Clock.systemUTC())
    /**
     * Property initialisers run in declaration order, so server must stay above this property and
     * the gateway below it, since both use the URLs set here.
     */
    private val remoteConfig: RemoteConfigService = RemoteConfigServiceImpl().also {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("baseUrl" to server.baseUrl(), "mobile_purchase_url" to server.baseUrl() + "/mobile-purchase/"))
    }
    private val gson = buildGson()
    /**
     * Built with Connectivity(app), the app network state that the last test clears to get
     * NoNetworkException.
     */
    private val client = buildOkHttpClient(Connectivity(app), Logger.httpLogger)
    private val gateway = gateway(client)

    /** As ServiceModule's provideApiGateway with the APIs of its provide…Api methods. */
    private fun gateway(client: OkHttpClient, liigaApiUrl: String = remoteConfig.liigaApiUrl) = ApiGateway(
        client, gson, remoteConfig, TimeProvider.SystemTimeProvider(), LiigaApi.build(client, gson, liigaApiUrl),
        AdminApi.build(client, gson, remoteConfig.adminApiUrl), NewsApi.build(client, gson), SeasonCardsApi.build(client, gson)
    )

    /**
     * Runs after every test.
     */
    @After
    fun stop() = server.stop()

    /**
     * materialize turns the failure into a notification, so blockingGet returns instead of
     * throwing. If the call succeeds there is no error, and the !! throws and fails the test.
     */
    private fun errorOf(call: Completable): Throwable = call.materialize<Any>().blockingGet().error!!
    /**
     * Flowable and Single are first reduced to their completion or error.
     */
    private fun errorOf(call: Flowable<*>) = errorOf(call.ignoreElements())
    private fun errorOf(call: Single<*>) = errorOf(call.ignoreElement())
    /**
     * Fails with a ClassCastException when the error is not an HttpException.
     */
    private fun httpCode(error: Throwable) = (error as HttpException).code()

    /** The tokens of the SMS login of a phone number (the flow without account login). */
    private fun smsLogin(phone: String) = gateway.requestSMSCode(team, phone).blockingFirst().requestId
        .let { gateway.verifySMSCode(team, it, server.lastSmsCode(phone)).blockingFirst() }

    @Test
    fun gamesAndDetails() {
        val games = gateway.getGames(null, hpk).blockingFirst().games
        // Every returned game must have the team at home or away.
        assertTrue(games.isNotEmpty() && games.all { hpk == it.homeTeam.liigaTeamId || hpk == it.awayTeam.liigaTeamId })
        val ended = games.first { it.gameEnded }
        assertEquals(ended.id, gateway.getGameDetails(ended.season, ended.id).blockingFirst().game.id)
        assertFalse(gateway.getGameStats(ended.season, ended.id).blockingFirst().homeTeamStats.isNullOrEmpty())
        assertFalse(gateway.getShotMapOfGame(ended.season, ended.id).blockingFirst().gameShootingMap.isNullOrEmpty())
        // An unknown game id maps to ResourceNotFoundException.
        assertTrue(errorOf(gateway.getGameDetails(ended.season, "999")) is ResourceNotFoundException)
    }

    @Test
    fun statsAndComparison() {
        val standings = gateway.getStandings("RUNKOSARJA").blockingFirst()
        // The server's regular-season standings hold four teams, and loadedAt is stamped with a
        // positive value.
        assertEquals(4, standings.standings.size)
        assertTrue(standings.loadedAt > 0)
        assertFalse(gateway.getPlayersPointTable("RUNKOSARJA", hpk).blockingFirst().playerPointTable.isEmpty())
        assertEquals("651304385:tps", gateway.getTeamComparison(hpk, "651304385:tps").blockingFirst().awayTeamId)
    }

    @Test
    fun players() {
        val players = gateway.getPlayers(hpk).blockingFirst().players
        assertTrue(players.all { it.teamId == hpk })
        // A null team returns the players of all teams, so more than those of one team.
        assertTrue(gateway.getPlayers(null).blockingFirst().players.size > players.size)
        val id = players[0].id!!
        // One player and team pair gives one role.
        assertEquals(1, gateway.getRolesForPlayers(listOf(id to hpk)).blockingFirst().playerRoles?.size)
        assertFalse(gateway.getPlayerStats(id).blockingFirst().regularSeasonStats.isNullOrEmpty())
    }

    @Test
    fun news() {
        val topic = gateway.getNewsTopics("HPK.json").blockingFirst().topics[0]
        // The topic's url loads the article with the same id.
        assertEquals(topic.id, gateway.getNewsArticle(topic.url!!).blockingFirst().id)
        assertFalse(gateway.getLiigaVideos("HPK_videos.json").blockingFirst().videos.isEmpty())
        // An unknown news file surfaces as a plain HttpException with 404, not as a mapped
        // exception.
        assertEquals(404, httpCode(errorOf(gateway.getNewsTopics("NOBODY.json"))))
    }

    /** Sign-up, sign-in with the sign-in stand-in, then the admin API with its Cognito token. */
    @Test
    fun accountFromSignUpToDeletion() {
        // A TokenManager built through a dynamic proxy whose every method returns null.
        val noTokens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenManager::class.java)) { _, _, _ -> null } as TokenManager
        val auth = AuthenticationServiceImpl(team, TeamConfImpl.cognitoClientId, app, noTokens, gateway)
        // Must be initialised before signedInState is read, and it starts signed out.
        auth.initAuthenticationService()
        assertEquals(false, auth.signedInState.blockingFirst())
        val email = "maija@example.com"
        auth.signUp(email, "salasana1", "040 5550003", "Maija", "Mäki", true).blockingAwait()
        // The server records each code it would send, and lastSmsCode reads it back for that
        // address.
        auth.confirmSignUp(email, server.lastSmsCode(email)).blockingGet()
        assertTrue(auth.login(email, "salasana1").blockingGet())
        assertEquals(true, auth.signedInState.blockingFirst())

        // The access token of the signed-in user, used for the admin API calls below.
        val cognito = auth.getAccessToken().blockingGet()
        gateway.authorizeAccount(team, cognito).blockingFirst()
        // With the account token, the phone number is left empty.
        val requestId = gateway.requestSMSCode(team, "", cognito).blockingFirst().requestId
        assertTrue(errorOf(gateway.verifySMSCodeAccount(team, requestId, "x", cognito, "pool")) is InvalidSMSCodeException)
        // The right code is the one recorded for the sign-up phone number in international form.
        gateway.verifySMSCodeAccount(team, requestId, server.lastSmsCode("+358405550003"), cognito, "pool").blockingAwait()
        repeat(2) { gateway.requestSMSCode(team, "", cognito).blockingFirst() }
        // After three code requests on this account, a fourth is refused with
        // TooManyAttemptsException.
        assertTrue(errorOf(gateway.requestSMSCode(team, "", cognito)) is TooManyAttemptsException)
        // A two-digit number sent without a token is refused as an invalid phone number.
        assertTrue(errorOf(gateway.requestSMSCode(team, "12")) is InvalidPhoneNumberException)

        gateway.updateUser(team, TeamConfImpl.cognitoClientId, cognito, givenName = "Maija-Liisa").blockingAwait()
        gateway.deleteUser(team, cognito).blockingAwait()
        // Once the user is deleted, its token is answered with 401.
        assertEquals(401, httpCode(errorOf(gateway.authorizeAccount(team, cognito))))
    }

    /** lippu.fi cards on the admin API, Ticketmaster's (provider null) on their own. */
    @Test
    fun seasonCards() {
        // Two SMS logins, each giving a token for the cards of the named provider and a second
        // token for the cards with a null provider.
        val (owner, ownerTm) = smsLogin("+358401234567").let { it.token to it.ticketMasterToken!! }
        val (borrower, borrowerTm) = smsLogin("+358405550004").let { it.token to it.ticketMasterToken!! }
        // The ids of the cards that the token's holder can see under the given provider.
        fun cards(token: String, provider: String?) = gateway.getSeasonCards(token, provider).blockingGet().tickets.map { it.ticketId }
        // The share lookups answer with a BorrowSeasonCardInfo.
        fun info(call: Single<*>) = call.blockingGet() as BorrowSeasonCardInfo
        assertEquals(listOf(1001, 1002), cards(owner, "lippu.fi"))
        // Shares card 1001 with the borrower until tomorrow, so the share lookup then gives the
        // borrower's number.
        gateway.shareSeasonCard(owner, 1001, "+358405550004", tomorrow, "lippu.fi").blockingAwait()
        assertEquals("+358405550004", info(gateway.getSharedTo(owner, 1001, "lippu.fi")).phoneNumber)
        // The borrower hands the card back with their own token.
        gateway.returnSeasonCard(borrower, 1001, "lippu.fi").blockingAwait()

        assertEquals(listOf(2001), cards(ownerTm, null))
        // Null-provider cards are lent through a share token, which the borrower redeems with
        // their number.
        val share = gateway.getSeasonCardShareToken(ownerTm, 2001, null, ShareTokenRequest(null, tomorrow)).blockingGet().shareToken!!
        gateway.borrowSeasonCardWithToken(borrowerTm, ShareTokenRedeemBody("+358405550004", share), null).blockingAwait()
        // The borrower sees the owner's name.
        assertEquals("Matti Virtanen", info(gateway.getCardOwner(borrowerTm, 2001, null)).loanerName)
        gateway.getBackSeasonCard(ownerTm, 2001, null).blockingAwait()
        // After the owner takes the card back, the borrower is refused with 403.
        assertEquals(403, httpCode(errorOf(gateway.getCardOwner(borrowerTm, 2001, null))))
    }

    @Test
    fun teamProductsAndPayments() {
        // The team configuration, including the publishable key, comes from the server's data.
        assertEquals("pk_test_stub_hpk", gateway.getTeamConf(team).blockingFirst().stripePublishableKey)
        assertFalse(gateway.getTweets(team).blockingFirst().tweets.isEmpty())
        assertFalse(gateway.getYouTubeVideos(team).blockingFirst().videos.isEmpty())
        val token = smsLogin("+358405550005").token
        // Product 1002 is listed only when a user token is sent.
        assertFalse("1002" in gateway.getProductList(team).blockingFirst().products.map { it.id })
        assertTrue("1002" in gateway.getProductList(team, token).blockingFirst().products.map { it.id })
        assertEquals("1003", gateway.getSingleProduct(team, "1003").blockingFirst().id)

        // The first claim of coupon 1001 returns a secret code, and claiming it again fails with
        // CouponUsedError.
        val coupon = gateway.obtainCoupon(token, team, "1001").blockingFirst().secretCode!!
        assertTrue(errorOf(gateway.obtainCoupon(token, team, "1001")) is CouponUsedError)
        // The code obtained above passes verification.
        gateway.verifyProduct(coupon).blockingAwait()
        // The billing stand-in never pays, so the payment cannot be confirmed.
        val receipt = gateway.purchaseProduct(token, "pm_card_visa", team, "1003").blockingGet()
        // The purchase answers that an action is required and carries a client secret.
        assertEquals(true, receipt.requiresAction)
        // The payment intent id is the part of the client secret before "_secret".
        val intent = receipt.paymentIntentClientSecret!!.substringBefore("_secret")
        // Confirming then fails with 402.
        assertEquals(402, httpCode(errorOf(gateway.confirmProduct(token, team, "1003", intent))))
        // The purchase still leaves one receipt.
        assertEquals(1, gateway.getPaymentReceipts(token, team).blockingFirst().receipts?.size)
    }

    @Test
    fun mobilePurchase() {
        // A separate gateway on the same client, reaching the server through
        // "mobile_purchase_url".
        val mobile = MobilePurchaseApiGateway(client, gson, remoteConfig)
        val token = smsLogin("+358405550006").token
        // The server offers a single company, and its slug addresses the rest of the calls.
        val slug = mobile.getCompanies(token).blockingFirst().data!!.companies!!.single().slug!!
        assertFalse(mobile.getProducts(token, slug).blockingGet().data?.context.isNullOrEmpty())
        // Two of one article, plus a return URL and seat info.
        val order = MobilePurchasePayRequest(orderLines = listOf(MobilePurchasePayRequest.OrderLine("art-coffee", 2)),
            returnUrl = "liiga://paid", seatInfo = MobilePurchase.SeatInfo("A", "5", "12"))
        // A new-card payment answers with a payment token in its context.
        val payment = mobile.performPurchase(PaymentOption.NEW_CARD, token, slug, order).blockingGet().data!!.context!!.token!!
        // Unpaid: the status check answers 400 (payment still incoming).
        assertEquals(400, httpCode(errorOf(mobile.checkPaymentStatus(token, slug, MobilePurchaseStatusRequest(payment, false)))))
        // The unpaid order still leaves one receipt.
        assertEquals(1, mobile.getReceipts(token, slug).blockingFirst().data?.context?.size)
        // An unknown token gets 401.
        assertEquals(401, httpCode(errorOf(mobile.getUser("made-up"))))
    }

    @Test
    fun serverErrorsTimeoutsAndNoNetwork() {
        // A backend that answers 503, then one that never answers.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { failing ->
            thread { failing.accept().use { it.getInputStream().read(ByteArray(8192)); it.getOutputStream().write("HTTP/1.1 503 Busy\r\n\r\n".toByteArray()) } }
            // The gateway maps the 503 to InternalServerErrorException.
            assertTrue(errorOf(gateway(client, "http://127.0.0.1:${failing.localPort}/").getStandings("RUNKOSARJA")) is InternalServerErrorException)
        }
        // This socket never accepts, so the connection only waits in the backlog and no answer
        // ever comes.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            val impatient = client.newBuilder().readTimeout(200, TimeUnit.MILLISECONDS).build()
            assertTrue(errorOf(gateway(impatient, "http://127.0.0.1:${silent.localPort}/").getGames(null, null)) is TimeoutException)
        }
        // Clearing the active network in the Robolectric shadow makes the next call fail with
        // NoNetworkException. This step comes last because it changes the app's state for the rest
        // of the test.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(errorOf(gateway.getStandings("RUNKOSARJA")) is NoNetworkException)
    }
}
