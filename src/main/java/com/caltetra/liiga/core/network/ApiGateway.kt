/*
 * Puts four HTTP clients (Liiga stats, admin, news and season cards) behind one class whose
 * methods add the bearer prefix to tokens, pick a backend by ticket provider, turn HTTP failures
 * into the app's exception types and stamp responses with the time they were loaded. Liiga calls
 * mostly pass through handleLiigaApiErrors and then trackLoadedAt. Admin and news calls mostly
 * apply only trackLoadedAt. Account, SMS and coupon calls map chosen status codes inline. The only
 * state the methods touch is each response's loadedAt, which they set from timeProvider.
 */
package com.caltetra.liiga.core.network

import com.google.gson.Gson
import com.caltetra.liiga.core.exceptions.BadResponseException
import com.caltetra.liiga.core.exceptions.CouponUsedError
import com.caltetra.liiga.core.exceptions.InternalServerErrorException
import com.caltetra.liiga.core.exceptions.InvalidPhoneNumberException
import com.caltetra.liiga.core.exceptions.InvalidSMSCodeException
import com.caltetra.liiga.core.exceptions.ResourceNotFoundException
import com.caltetra.liiga.core.exceptions.TimeoutException
import com.caltetra.liiga.core.exceptions.TooManyAttemptsException
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.network.apis.AdminApi
import com.caltetra.liiga.core.network.apis.LiigaApi
import com.caltetra.liiga.core.network.apis.NewsApi
import com.caltetra.liiga.core.network.apis.SeasonCardsApi
import com.caltetra.liiga.models.AccessTokenRequest
import com.caltetra.liiga.models.BorrowTicketRequest
import com.caltetra.liiga.models.CacheableNetworkResponse
import com.caltetra.liiga.models.DeleteUserRequest
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.GamesResponse
import com.caltetra.liiga.models.LiigaVideosResponse
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.models.NewsTopicsResponse
import com.caltetra.liiga.models.ObtainCouponResponse
import com.caltetra.liiga.models.PaymentReceipt
import com.caltetra.liiga.models.PaymentsReceiptsResponse
import com.caltetra.liiga.models.PlayerPointTableResponse
import com.caltetra.liiga.models.PlayerRolesResponse
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.PlayersResponse
import com.caltetra.liiga.models.Product
import com.caltetra.liiga.models.ProductsResponse
import com.caltetra.liiga.models.PurchaseProductRequest
import com.caltetra.liiga.models.RegisterUserRequest
import com.caltetra.liiga.models.SeasonCardsResponse
import com.caltetra.liiga.models.SendSMSRequest
import com.caltetra.liiga.models.SendSMSResponse
import com.caltetra.liiga.models.ShareTokenRedeemBody
import com.caltetra.liiga.models.ShareTokenRequest
import com.caltetra.liiga.models.ShareTokenResponse
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.models.StandingsResponse
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TeamConf
import com.caltetra.liiga.models.TweetResponse
import com.caltetra.liiga.models.UpdateUserRequest
import com.caltetra.liiga.core.extensions.toStringInt
import com.caltetra.liiga.models.VerifySMSCodeRequest
import com.caltetra.liiga.models.VerifySMSCodeResponse
import com.caltetra.liiga.models.YoutubeVideoResponse

import java.net.SocketTimeoutException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

import kotlin.Pair

import okhttp3.OkHttpClient

/**
 * Default arguments build each client once, when the instance is created, so the Liiga and admin
 * base URLs are read from remoteConfigService only then. Passing clients in place of the defaults
 * skips the builders entirely.
 */
class ApiGateway(
    okHttpClient: OkHttpClient,
    gson: Gson,
    val remoteConfigService: RemoteConfigService,
    internal val timeProvider: TimeProvider,
    private val liigaApi: LiigaApi = LiigaApi.ApiBuilder.build(
        okHttpClient,
        gson,
        remoteConfigService.liigaApiUrl
    ),
    private val adminApi: AdminApi = AdminApi.ApiBuilder.build(
        okHttpClient,
        gson,
        remoteConfigService.adminApiUrl
    ),
    private val newsApi: NewsApi = NewsApi.ApiBuilder.build(okHttpClient, gson),
    private val seasonCardsApi: SeasonCardsApi = SeasonCardsApi.ApiBuilder.build(okHttpClient, gson)
) {

    /**
     * Rewrites only the error signal and never touches emitted items. An HttpException goes
     * through toKnownExp, a socket timeout becomes TimeoutException, and any other throwable is
     * re-emitted as is. The generic T lets each call site infer its own response type.
     */
    private fun <T : Any> handleLiigaApiErrors() = FlowableTransformer<T, T> {
        it.onErrorResumeNext {
            when (it) {
                is HttpException -> Flowable.error(toKnownExp(it))
                is SocketTimeoutException -> Flowable.error(TimeoutException())
                else -> Flowable.error(it)
            }
        }
    }

    /**
     * Sets loadedAt on each item as it passes this operator, so the time is when the response
     * reached this point, not when the request started. The same object is changed in place.
     * Errors skip doOnNext, so failed calls stamp nothing.
     */
    private fun <T : CacheableNetworkResponse> trackLoadedAt(): FlowableTransformer<T, T> {
        return FlowableTransformer<T, T> { upstream ->
            upstream.doOnNext { r ->
                r.loadedAt = timeProvider.getCurrentTimeMills()
            }
        }
    }

    /**
     * Builds a reduced copy of an article that keeps id, title, thumb and publishedDate, takes the
     * ingress from a subtitle block, cuts the body down and passes null for the last two
     * constructor arguments.
     */
    private fun tempArticleMapper(article: NewsArticle): NewsArticle {
        // Finds the first body element that is TextContent with text type "subtitle". If there is
        // none, subtitle is null and so is ingress.
        val subtitle = article.body
            .firstOrNull { it is NewsArticle.TextContent && it.text.type == "subtitle" } as? NewsArticle.TextContent
        // only bodies longer than three elements keep their first three
        val body = if (article.body.size > 3) article.body.take(3) else emptyList()
        // Example: a 5-element body keeps elements 0 to 2, while a body of exactly 3 elements ends
        // up as an empty list. The replace calls use ignoreCase false, so only lowercase <p> and
        // </p> tags are removed from the ingress.
        return NewsArticle(
            id = article.id,
            title = article.title,
            ingress = subtitle?.text?.content?.replace("<p>", "", false)
                ?.replace("</p>", "", false),
            thumb = article.thumb,
            publishedDate = article.publishedDate,
            body = body,
            null,
            null
        )
    }

    /**
     * The provider dispatch here is repeated by every season-card method below. Only the exact
     * string "lippu.fi" goes to adminApi. "ticketmaster", null and any other value all go to
     * seasonCardsApi. The match is case-sensitive.
     */
    fun shareSeasonCard(
        token: String,
        ticketId: Int,
        phoneNumber: String,
        expirationDate: String,
        ticketProvider: String?
    ): Completable {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.share(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
            "lippu.fi" -> adminApi.shareSeasonCard(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
            else -> seasonCardsApi.share(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
        }
    }

    /**
     * Same dispatch as shareSeasonCard. No error mapping is applied, so HTTP failures reach the
     * caller unchanged.
     */
    fun returnSeasonCard(token: String, ticketId: Int, ticketProvider: String?) : Completable {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.returnTicket(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.returnSeasonCard(toBearer(token), ticketId)
            else -> seasonCardsApi.returnTicket(toBearer(token), ticketId)
        }
    }

    /**
     * Declared as Single<*>, so the element type is not checked here and callers get whatever the
     * chosen backend returns.
     */
    fun getSharedTo(token: String, ticketId: Int, ticketProvider: String?) : Single<*> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getSharedTo(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getSharedTo(toBearer(token), ticketId)
            else -> seasonCardsApi.getSharedTo(toBearer(token), ticketId)
        }
    }

    /**
     * The same ShareTokenRequest body is sent to either backend. Only the method called on each
     * client differs.
     */
    fun getSeasonCardShareToken(token: String, ticketId: Int, ticketProvider: String?, body: ShareTokenRequest): Single<ShareTokenResponse> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getShareToken(toBearer(token), ticketId, body)
            "lippu.fi" -> adminApi.getSeasonCardShareToken(toBearer(token), ticketId, body)
            else -> seasonCardsApi.getShareToken(toBearer(token), ticketId, body)
        }
    }

    /**
     * There is no ticket id here: the redeem body alone identifies what is borrowed, under the
     * bearer token of the borrowing user.
     */
    fun borrowSeasonCardWithToken(token: String, body: ShareTokenRedeemBody, ticketProvider: String?): Completable {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.redeemShareToken(toBearer(token), body)
            "lippu.fi" -> adminApi.borrowSeasonCardWithToken(toBearer(token), body)
            else -> seasonCardsApi.redeemShareToken(toBearer(token), body)
        }
    }

    /**
     * Like getSharedTo, the result is untyped Single<*> for both backends.
     */
    fun getCardOwner(token: String, ticketId: Int, ticketProvider: String?): Single<*> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getTicketOwner(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getTicketOwner(toBearer(token), ticketId)
            else -> seasonCardsApi.getTicketOwner(toBearer(token), ticketId)
        }
    }

    /**
     * Same dispatch as the other season-card methods, with a Completable result and no error
     * mapping.
     */
    fun getBackSeasonCard(token: String, ticketId: Int, ticketProvider: String?): Completable {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getBackTicket(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getBackSeasonCard(toBearer(token), ticketId)
            else -> seasonCardsApi.getBackTicket(toBearer(token), ticketId)
        }
    }

    /**
     * The season-cards backend already returns a SeasonCardsResponse. The admin backend returns
     * only the cards, so they are wrapped below.
     */
    fun getSeasonCards(token: String, ticketProvider: String?): Single<SeasonCardsResponse> {
        return when (ticketProvider) {
            "ticketmaster" -> {
                seasonCardsApi.getTickets(toBearer(token))
            }
            "lippu.fi" -> {
                // Fills the second SeasonCardsResponse field with null, because the admin endpoint
                // supplies only the card list.
                adminApi.getSeasonCards(toBearer(token)).map { cards -> SeasonCardsResponse(cards, null) }
            }
            else -> { seasonCardsApi.getTickets(toBearer(token)) }
        }
    }

    /**
     * When accessToken is non-null, phoneNumber is not sent at all.
     */
    fun requestSMSCode(
        teamId: String,
        phoneNumber: String,
        accessToken: String? = null
    ): Flowable<SendSMSResponse> {
        // With an access token the code is requested through the Cognito endpoint instead of by phone number
        val sendSMSCall =
            if (accessToken != null) adminApi.cognitoSendSMSCode(teamId, AccessTokenRequest(accessToken))
            else adminApi.sendSMSCode(teamId, SendSMSRequest(phoneNumber))
        // An HttpException with code() of 403 becomes TooManyAttemptsException, and 400 becomes
        // InvalidPhoneNumberException built from that exception. Everything else is passed on
        // unchanged.
        return sendSMSCall.onErrorResumeNext {
            if (it is HttpException && it.code() == 403) {
                Flowable.error(TooManyAttemptsException())
            } else if (it is HttpException && it.code() == 400) {
                Flowable.error(InvalidPhoneNumberException.newGeneric(it))
            } else {
                Flowable.error(it)
            }
        }
    }

    /**
     * The access token goes in the request body, not as a bearer value, and errors are not
     * remapped.
     */
    fun deleteUser(teamId: String, accessToken: String): Completable {
        return adminApi.deleteUser(
            teamId,
            DeleteUserRequest(accessToken)
        )
    }

    /**
     * Returns the same response type as verifySMSCode but has no status-code mapping, so a 403
     * arrives as a raw HttpException.
     */
    fun authorizeAccount(teamId: String, accessToken: String): Flowable<VerifySMSCodeResponse> {
        return adminApi.authorizeAccount(
            teamId,
            AccessTokenRequest(accessToken)
        )
    }

    /**
     * Only requestId and code reach the request. The two optional parameters play no part in this
     * call.
     */
    fun verifySMSCode(
        teamId: String,
        requestId: String,
        code: String,
        accessToken: String? = null,
        userPoolId: String? = null
    ): Flowable<VerifySMSCodeResponse> {
        return adminApi.verifySMS(
            teamId,
            VerifySMSCodeRequest(requestId, code)
        ).onErrorResumeNext {
            // Here 403 means a rejected code and becomes InvalidSMSCodeException, unlike
            // requestSMSCode, where 403 means too many attempts.
            if (it is HttpException && it.code() == 403) {
                Flowable.error(InvalidSMSCodeException())
            } else {
                Flowable.error(it)
            }
        }
    }

    /**
     * Cognito variant of verifySMSCode: it adds the access token and user pool id to the request,
     * completes without a payload and maps 403 the same way.
     */
    fun verifySMSCodeAccount(
        teamId: String,
        requestId: String,
        code: String,
        accessToken: String,
        userPoolId: String
    ): Completable {
        return adminApi.cognitoVerifySMS(
            teamId,
            VerifySMSCodeRequest(requestId, code, accessToken, userPoolId)
        ).onErrorResumeNext {
            if (it is HttpException && it.code() == 403) {
                Completable.error(InvalidSMSCodeException())
            } else {
                Completable.error(it)
            }
        }
    }

    /**
     * Every optional field defaults to null and goes into UpdateUserRequest unchanged. No error
     * mapping is applied.
     */
    fun updateUser(
        teamId: String,
        clientId: String,
        accessToken: String,
        givenName: String? = null,
        familyName: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        birthDate: String? = null,
        gender: String? = null,
        marketingPermission: Boolean? = null
    ): Completable {
        return adminApi.updateUser(
            teamId,
            UpdateUserRequest(
                clientId,
                accessToken,
                givenName,
                familyName,
                email,
                phoneNumber,
                birthDate,
                gender,
                marketingPermission
            )
        )
    }

    /**
     * All fields are forwarded as given except marketingConsent, which toStringInt converts before
     * it is sent as marketingPermission.
     */
    fun registerUser(
        teamId: String,
        clientId: String,
        givenName: String,
        familyName: String,
        email: String,
        phoneNumber: String,
        password: String,
        marketingConsent: Boolean
    ): Completable {
        return adminApi.registerUser(
            teamId,
            RegisterUserRequest(
                clientId,
                givenName,
                familyName,
                email,
                phoneNumber,
                password,
                marketingPermission = marketingConsent.toStringInt()
            )
        )
    }

    /**
     * Confirms a payment by its payment intent id. The admin token is sent in bearer form and
     * failures are not remapped.
     */
    fun confirmProduct(
        adminApiToken: String,
        teamId: String,
        productId: String,
        paymentIntentId: String
    ): Single<PaymentReceipt> {
        return adminApi.confirmProduct(toBearer(adminApiToken), teamId, productId, paymentIntentId)
    }

    /**
     * The Stripe token travels in the request body, while the admin token is sent in bearer form.
     */
    fun purchaseProduct(
        adminApiToken: String,
        stripeToken: String,
        teamId: String,
        productId: String
    ): Single<PaymentReceipt> {
        return adminApi.purchaseProduct(
            toBearer(adminApiToken),
            teamId,
            productId,
            PurchaseProductRequest(stripeToken)
        )
    }

    /**
     * Sends only the product secret, with no admin token.
     */
    fun verifyProduct(productSecret: String): Completable {
        return adminApi.verifyProduct(productSecret)
    }

    /**
     * The 403 mapping runs on the Single before toFlowable, so Flowable subscribers receive
     * CouponUsedError and not the HttpException.
     */
    fun obtainCoupon(
        adminApiToken: String,
        teamId: String,
        productId: String
    ): Flowable<ObtainCouponResponse> {
        return adminApi.obtainCoupon(toBearer(adminApiToken), teamId, productId)
            .onErrorResumeNext {
                if (it is HttpException && it.code() == 403) {
                    Single.error(CouponUsedError())
                } else {
                    Single.error(it)
                }
            }.toFlowable()
    }

    /**
     * Stamps loadedAt but leaves errors unmapped.
     */
    fun getPaymentReceipts(
        adminApiToken: String,
        teamId: String
    ): Flowable<PaymentsReceiptsResponse> {
        return adminApi
            .getPaymentReceipts(toBearer(adminApiToken), teamId)
            .compose(trackLoadedAt())
    }

    /**
     * Each pair is joined as "first-second". For example, ("123", "45") becomes "123-45", and an
     * empty list sends an empty list.
     */
    fun getRolesForPlayers(playerIdTeamIdPairs: List<Pair<String, String>>): Flowable<PlayerRolesResponse> {
        return liigaApi.getPlayersRoles(
            playerIdTeamIdPairs.map { "${it.first}-${it.second}" }
        )
    }

    /**
     * The only Liiga call here without trackLoadedAt. The series is read from remote config on
     * every call and is null when liigaSeries is null. A null season or teamId is passed through
     * as is.
     */
    fun getGames(season: String?, teamId: String?): Flowable<GamesResponse> {
        return liigaApi
            .getGames(season, teamId, remoteConfigService.liigaSeries?.series)
            .compose(handleLiigaApiErrors())
    }

    /**
     * Errors are mapped first. Only successful items reach trackLoadedAt, so the order of the two
     * operators does not change what gets stamped.
     */
    fun getGameDetails(season: String, id: String): Flowable<GameDetailsResponse> {
        return liigaApi
            .getGameDetails(season, id)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    fun getGameStats(season: String, gameId: String): Flowable<GameStatsResponse> {
        return liigaApi
            .getGameStats(season, gameId)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    /**
     * Each branch maps its own errors, then one trackLoadedAt is applied to whichever Flowable the
     * if expression yields.
     */
    fun getPlayers(teamId: String?): Flowable<PlayersResponse> {
       return if (teamId != null) {
            liigaApi
                .getPlayersOfTeam(teamId)
                .compose(handleLiigaApiErrors())
        } else {
            liigaApi
                .getPlayers()
                .compose(handleLiigaApiErrors())
       }.compose(trackLoadedAt())
    }

    /**
     * Admin endpoint: loadedAt is stamped and errors are passed through unmapped.
     */
    fun getTweets(teamId: String): Flowable<TweetResponse> {
        return adminApi.getTweets(teamId)
            .compose(trackLoadedAt())
    }

    fun getPlayerStats(playerId: String): Flowable<PlayerStatsResponse> {
        return liigaApi
            .getPlayerStats(playerId)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    /**
     * The middle argument of getPlayerPointTable is always null here.
     */
    fun getPlayersPointTable(serie: String, teamId: String?): Flowable<PlayerPointTableResponse> {
        return liigaApi
            .getPlayerPointTable(serie, null, teamId)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    fun getShotMapOfGame(season: String, gameId: String): Flowable<ShotMapResponse> {
        return liigaApi
            .getShotMapForGame(season, gameId)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    /**
     * Without adminApiToken, auth is null and the products are requested with no bearer value. The
     * raw list is wrapped in ProductsResponse so it can carry loadedAt.
     */
    fun getProductList(
        teamId: String,
        adminApiToken: String? = null
    ): Flowable<ProductsResponse> {
        val auth = adminApiToken?.let { toBearer(it) }
        return adminApi
            .getProducts(auth, teamId).toFlowable()
            .map { ProductsResponse(products = it) }
            .compose(trackLoadedAt())
    }

    /**
     * No auth, no error mapping and no loadedAt stamp.
     */
    fun getSingleProduct(
        teamId: String,
        productId: String
    ): Flowable<Product> {
        return adminApi
            .getProduct(teamId, productId)
            .toFlowable()
    }

    /**
     * trackLoadedAt needs a CacheableNetworkResponse, so TeamConf must be one for this to compile.
     */
    fun getTeamConf(adminApiTeamId: String): Flowable<TeamConf> {
        return adminApi
                .getTeamConf(adminApiTeamId)
                .compose(trackLoadedAt())
    }

    fun getYouTubeVideos(teamId: String): Flowable<YoutubeVideoResponse> {
        return adminApi
            .getVideos(teamId)
            .compose(trackLoadedAt())
    }

    /**
     * The raw result is wrapped before stamping, so loadedAt lands on the wrapper.
     */
    fun getLiigaVideos(videosFile: String): Flowable<LiigaVideosResponse> {
        return newsApi.getVideo(videosFile)
            .map { LiigaVideosResponse(it) }
            .compose(trackLoadedAt())
    }

    /**
     * Same wrapping as getLiigaVideos, into the topics field.
     */
    fun getNewsTopics(topicsFile: String): Flowable<NewsTopicsResponse> {
        return newsApi.getNewsTopics(topicsFile)
            .map { NewsTopicsResponse(topics = it) }
            .compose(trackLoadedAt())
    }

    /**
     * The article is stamped as returned. No trimming or error mapping is applied.
     */
    fun getNewsArticle(articleUrl: String): Flowable<NewsArticle> {
        return newsApi.getNewsArticle(articleUrl)
            .compose(trackLoadedAt())
    }

    fun getStandings(serie: String): Flowable<StandingsResponse> {
        return liigaApi
            .getStandings(serie)
            .compose(handleLiigaApiErrors())
            .compose(trackLoadedAt())
    }

    /**
     * The response is a map keyed by team id. Both ids must be present, or the map step throws and
     * the stream errors.
     */
    fun getTeamComparison(team1Id: String, team2Id: String): Flowable<TeamComparisonResponse> {
        return liigaApi
            .getTeamComparison(team1Id, team2Id)
            .compose(handleLiigaApiErrors())
            .map { comparisonMap ->
                val team1Item = comparisonMap[team1Id]
                // This throw happens after handleLiigaApiErrors, so the BadResponseException is
                // not reprocessed. Example: with ids "1" and "2" and a map holding only "1", the
                // error names team 2.
                team1Item ?: throw BadResponseException("TeamId $team1Id was not included to response.")
                val team2Item = comparisonMap[team2Id]
                team2Item ?: throw BadResponseException("TeamID $team2Id was not included to response.")
                // The returned response keeps the caller's id order, so team1Item always belongs
                // to team1Id.
                TeamComparisonResponse(
                    team1Id,
                    team2Id,
                    team1Item,
                    team2Item
                )
            }
            .compose(trackLoadedAt())
    }

    /**
     * A code() of 404 becomes ResourceNotFoundException, and any value from 500 to 599 becomes
     * InternalServerErrorException. Both wrap the original exception. Every other HttpException is
     * returned as it is.
     */
    internal fun toKnownExp(e: HttpException): Exception {
        // Example: 503 becomes InternalServerErrorException, while 401 or 400 is returned as the
        // same HttpException.
        return when (e.code()) {
            404 -> ResourceNotFoundException(e)
            in 500..599 -> InternalServerErrorException(e)
            else -> e
        }
    }

    /**
     * Example: "abc" becomes "Bearer abc". The token is not checked, so an empty string yields
     * "Bearer " and an already prefixed token is prefixed again.
     */
    private fun toBearer(token: String) = "Bearer $token"

}
