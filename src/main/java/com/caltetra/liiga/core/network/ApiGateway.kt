package com.caltetra.liiga.core.network

import com.google.gson.e_2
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
import com.caltetra.liiga.models.VerifySMSCodeRequest
import com.caltetra.liiga.models.VerifySMSCodeResponse
import com.caltetra.liiga.models.YoutubeVideoResponse

import java.net.SocketTimeoutException

import ne.b_2
import ne.h_2
import ne.l_2
import ne.v_2

import retrofit2.HttpException

import sf.p_2

import zg.z_2

/**
 * Routes each call to one of four APIs. Kotlin evaluates the default arguments once, at
 * construction, so the Liiga and admin base URLs are read from remoteConfigService then and are
 * not re-read later. Passing the APIs in directly skips those reads.
 */
class ApiGateway(
    okHttpClient: z_2,
    gson: e_2,
    val remoteConfigService: RemoteConfigService,
    internal val timeProvider: TimeProvider,
    private val liigaApi: LiigaApi = LiigaApi.ApiBuilder.build(
        okHttpClient,
        gson,
        remoteConfigService.getLiigaApiUrl()
    ),
    private val adminApi: AdminApi = AdminApi.ApiBuilder.build(
        okHttpClient,
        gson,
        remoteConfigService.getAdminApiUrl()
    ),
    private val newsApi: NewsApi = NewsApi.ApiBuilder.build(okHttpClient, gson),
    private val seasonCardsApi: SeasonCardsApi = SeasonCardsApi.ApiBuilder.build(okHttpClient, gson)
) {

    /**
     * Applied only to liigaApi calls. An HttpException goes through toKnownExp, a
     * SocketTimeoutException becomes TimeoutException, and any other error passes on unchanged.
     * Admin, news and season card calls never pass through this mapping, so their 404 and 5xx
     * errors stay plain HttpException.
     */
    private fun <T> handleLiigaApiErrors() = l_2<T, T> {
        it.a0 {
            when (it) {
                is HttpException -> h_2.D(toKnownExp(it))
                is SocketTimeoutException -> h_2.D(TimeoutException())
                else -> h_2.D(it)
            }
        }
    }

    /**
     * Sets loadedAt from timeProvider on each response that passes through. Callers apply it last,
     * after error mapping and any conversion, so the stamp lands on the object that is actually
     * returned.
     */
    private fun <T : CacheableNetworkResponse> trackLoadedAt(): l_2<T, T> {
        return l_2<T, T> { upstream ->
            upstream.y { r ->
                r.loadedAt = timeProvider.getCurrentTimeMills()
            }
        }
    }

    private fun tempArticleMapper(article: NewsArticle): NewsArticle {
        // Subtitle is the first TextContent element whose type is "subtitle", with <p> and </p>
        // stripped, or null when there is none. For example, a body of 5 elements keeps the first
        // 3, while a body of 3 becomes empty.
        val subtitle = article.body
            .firstOrNull { it is NewsArticle.TextContent && it.text.type == "subtitle" } as? NewsArticle.TextContent
        // only bodies longer than three elements keep their first three
        val body = if (article.body.size > 3) article.body.take(3) else emptyList()
        return NewsArticle(
            id = article.id,
            title = article.title,
            subtitle = subtitle?.text?.content?.replace("<p>", "", false)
                ?.replace("</p>", "", false),
            thumb = article.thumb,
            publishedDate = article.publishedDate,
            body = body,
            null,
            null
        )
    }

    fun shareSeasonCard(
        token: String,
        ticketId: Int,
        phoneNumber: String,
        expirationDate: String,
        ticketProvider: String?
    ): b_2 {
        // Only "lippu.fi" goes to adminApi. "ticketmaster", null and any unknown provider all go
        // to seasonCardsApi. The season card methods below route the same way.
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.share(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
            "lippu.fi" -> adminApi.shareSeasonCard(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
            else -> seasonCardsApi.share(toBearer(token), ticketId, BorrowTicketRequest(phoneNumber, expirationDate))
        }
    }

    fun returnSeasonCard(token: String, ticketId: Int, ticketProvider: String?) : b_2 {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.returnTicket(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.returnSeasonCard(toBearer(token), ticketId)
            else -> seasonCardsApi.returnTicket(toBearer(token), ticketId)
        }
    }

    fun getSharedTo(token: String, ticketId: Int, ticketProvider: String?) : v_2<*> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getSharedTo(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getSharedTo(toBearer(token), ticketId)
            else -> seasonCardsApi.getSharedTo(toBearer(token), ticketId)
        }
    }

    fun getSeasonCardShareToken(token: String, ticketId: Int, ticketProvider: String?, body: ShareTokenRequest): v_2<ShareTokenResponse> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getShareToken(toBearer(token), ticketId, body)
            "lippu.fi" -> adminApi.getSeasonCardShareToken(toBearer(token), ticketId, body)
            else -> seasonCardsApi.getShareToken(toBearer(token), ticketId, body)
        }
    }

    fun borrowSeasonCardWithToken(token: String, body: ShareTokenRedeemBody, ticketProvider: String?): b_2 {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.redeemShareToken(toBearer(token), body)
            "lippu.fi" -> adminApi.borrowSeasonCardWithToken(toBearer(token), body)
            else -> seasonCardsApi.redeemShareToken(toBearer(token), body)
        }
    }

    fun getCardOwner(token: String, ticketId: Int, ticketProvider: String?): v_2<*> {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getTicketOwner(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getTicketOwner(toBearer(token), ticketId)
            else -> seasonCardsApi.getTicketOwner(toBearer(token), ticketId)
        }
    }

    fun getBackSeasonCard(token: String, ticketId: Int, ticketProvider: String?): b_2 {
        return when (ticketProvider) {
            "ticketmaster" -> seasonCardsApi.getBackTicket(toBearer(token), ticketId)
            "lippu.fi" -> adminApi.getBackSeasonCard(toBearer(token), ticketId)
            else -> seasonCardsApi.getBackTicket(toBearer(token), ticketId)
        }
    }

    fun getSeasonCards(token: String, ticketProvider: String?): v_2<SeasonCardsResponse> {
        return when (ticketProvider) {
            "ticketmaster" -> {
                seasonCardsApi.getTickets(toBearer(token))
            }
            "lippu.fi" -> {
                // This API returns the cards without a wrapper, so they are placed in a
                // SeasonCardsResponse whose second field is null.
                adminApi.getSeasonCards(toBearer(token)).q { cards -> SeasonCardsResponse(cards, null) }
            }
            else -> { seasonCardsApi.getTickets(toBearer(token)) }
        }
    }

    fun requestSMSCode(
        teamId: String,
        phoneNumber: String,
        accessToken: String? = null
    ): h_2<SendSMSResponse> {
        // With an access token the code is requested through the Cognito endpoint instead of by phone number
        val sendSMSCall =
            if (accessToken != null) adminApi.cognitoSendSMSCode(teamId, AccessTokenRequest(accessToken))
            else adminApi.sendSMSCode(teamId, SendSMSRequest(phoneNumber))
        // An HttpException with a() of 403 becomes TooManyAttemptsException, and 400 becomes
        // InvalidPhoneNumberException built from that exception. Everything else is passed on
        // unchanged.
        return sendSMSCall.a0 {
            if (it is HttpException && it.a() == 403) {
                h_2.D(TooManyAttemptsException())
            } else if (it is HttpException && it.a() == 400) {
                h_2.D(InvalidPhoneNumberException.newGeneric(it))
            } else {
                h_2.D(it)
            }
        }
    }

    fun deleteUser(teamId: String, accessToken: String): b_2 {
        return adminApi.deleteUser(
            teamId,
            DeleteUserRequest(accessToken)
        )
    }

    fun authorizeAccount(teamId: String, accessToken: String): h_2<VerifySMSCodeResponse> {
        return adminApi.authorizeAccount(
            teamId,
            AccessTokenRequest(accessToken)
        )
    }

    fun verifySMSCode(
        teamId: String,
        requestId: String,
        code: String,
        accessToken: String? = null,
        userPoolId: String? = null
    ): h_2<VerifySMSCodeResponse> {
        return adminApi.verifySMS(
            teamId,
            VerifySMSCodeRequest(requestId, code)
        ).a0 {
            // Here a 403 means a wrong code, which differs from requestSMSCode, where 403 means
            // too many attempts.
            if (it is HttpException && it.a() == 403) {
                h_2.D(InvalidSMSCodeException())
            } else {
                h_2.D(it)
            }
        }
    }

    fun verifySMSCodeAccount(
        teamId: String,
        requestId: String,
        code: String,
        accessToken: String,
        userPoolId: String
    ): b_2 {
        // Unlike verifySMS, this request also carries accessToken and userPoolId. It uses the same
        // 403 mapping.
        return adminApi.cognitoVerifySMS(
            teamId,
            VerifySMSCodeRequest(requestId, code, accessToken, userPoolId)
        ).q {
            if (it is HttpException && it.a() == 403) {
                b_2.l(InvalidSMSCodeException())
            } else {
                b_2.l(it)
            }
        }
    }

    fun updateUser(
        teamId: String,
        clientId: String,
        accessToken: String,
        givenName: String? = null,
        familyName: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        password: String? = null,
        language: String? = null,
        marketingConsent: Boolean? = null
    ): b_2 {
        return adminApi.updateUser(
            teamId,
            UpdateUserRequest(
                clientId,
                accessToken,
                givenName,
                familyName,
                email,
                phoneNumber,
                password,
                language,
                marketingConsent
            )
        )
    }

    fun registerUser(
        teamId: String,
        clientId: String,
        givenName: String,
        familyName: String,
        email: String,
        phoneNumber: String,
        password: String,
        marketingConsent: Boolean
    ): b_2 {
        return adminApi.registerUser(
            teamId,
            RegisterUserRequest(
                clientId,
                givenName,
                familyName,
                email,
                phoneNumber,
                password,
                marketingConsent = marketingConsent.toString()
            )
        )
    }

    fun confirmProduct(
        adminApiToken: String,
        teamId: String,
        productId: String,
        paymentIntentId: String
    ): v_2<PaymentReceipt> {
        // The admin token is sent as a bearer value, while the payment intent id is passed as
        // given.
        return adminApi.confirmProduct(toBearer(adminApiToken), teamId, productId, paymentIntentId)
    }

    fun purchaseProduct(
        adminApiToken: String,
        stripeToken: String,
        teamId: String,
        productId: String
    ): v_2<PaymentReceipt> {
        return adminApi.purchaseProduct(
            toBearer(adminApiToken),
            teamId,
            productId,
            PurchaseProductRequest(stripeToken)
        )
    }

    /**
     * No token is attached here, only productSecret.
     */
    fun verifyProduct(productSecret: String): b_2 {
        return adminApi.verifyProduct(productSecret)
    }

    fun obtainCoupon(
        adminApiToken: String,
        teamId: String,
        productId: String
    ): h_2<ObtainCouponResponse> {
        return adminApi.obtainCoupon(toBearer(adminApiToken), teamId, productId)
            .s {
                // A 403 means the coupon was already used, so it becomes CouponUsedError. Other
                // errors are kept.
                if (it is HttpException && it.a() == 403) {
                    v_2.j(CouponUsedError())
                } else {
                    v_2.j(it)
                }
            }.x()
    }

    fun getPaymentReceipts(
        adminApiToken: String,
        teamId: String
    ): h_2<PaymentsReceiptsResponse> {
        return adminApi
            .getPaymentReceipts(toBearer(adminApiToken), teamId)
            .p(trackLoadedAt())
    }

    fun getRolesForPlayers(playerIdTeamIdPairs: List<p_2<String, String>>): h_2<PlayerRolesResponse> {
        return liigaApi.getPlayersRoles(
            playerIdTeamIdPairs.map { "${it.c()}-${it.d()}" }
        )
    }

    /**
     * The series comes from remote config and stays null when getLiigaSeries() returns null. This
     * result gets no loadedAt stamp.
     */
    fun getGames(season: String?, teamId: String?): h_2<GamesResponse> {
        return liigaApi
            .getGames(season, teamId, remoteConfigService.getLiigaSeries()?.series)
            .p(handleLiigaApiErrors())
    }

    fun getGameDetails(season: String, id: String): h_2<GameDetailsResponse> {
        return liigaApi
            .getGameDetails(season, id)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getGameStats(season: String, gameId: String): h_2<GameStatsResponse> {
        return liigaApi
            .getGameStats(season, gameId)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getPlayers(teamId: String?): h_2<PlayersResponse> {
       // Both branches share the same error mapping. The stamp is applied once, to whichever
       // branch runs.
       return if (teamId != null) {
            liigaApi
                .getPlayersOfTeam(teamId)
                .p(handleLiigaApiErrors())
        } else {
            liigaApi
                .getPlayers()
                .p(handleLiigaApiErrors())
       }.p(trackLoadedAt())
    }

    fun getTweets(teamId: String): h_2<TweetResponse> {
        return adminApi.getTweets(teamId)
            .p(trackLoadedAt())
    }

    fun getPlayerStats(playerId: String): h_2<PlayerStatsResponse> {
        return liigaApi
            .getPlayerStats(playerId)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getPlayersPointTable(serie: String, teamId: String?): h_2<PlayerPointTableResponse> {
        // The second argument is always null.
        return liigaApi
            .getPlayerPointTable(serie, null, teamId)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getShotMapOfGame(season: String, gameId: String): h_2<ShotMapResponse> {
        return liigaApi
            .getShotMapForGame(season, gameId)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getProductList(
        teamId: String,
        adminApiToken: String? = null
    ): h_2<ProductsResponse> {
        // When no token is given, auth stays null and no bearer value is built.
        val auth = adminApiToken?.let { toBearer(it) }
        return adminApi
            .getProducts(auth, teamId).x()
            .S { ProductsResponse(products = it) }
            .p(trackLoadedAt())
    }

    fun getSingleProduct(
        teamId: String,
        productId: String
    ): h_2<Product> {
        return adminApi
            .getProduct(teamId, productId)
            .x()
    }

    fun getTeamConf(adminApiTeamId: String): h_2<TeamConf> {
        return adminApi
                .getTeamConf(adminApiTeamId)
                .p(trackLoadedAt())
    }

    fun getYouTubeVideos(teamId: String): h_2<YoutubeVideoResponse> {
        return adminApi
            .getVideos(teamId)
            .p(trackLoadedAt())
    }

    fun getLiigaVideos(videosFile: String): h_2<LiigaVideosResponse> {
        return newsApi.getVideo(videosFile)
            .S { LiigaVideosResponse(it) }
            .p(trackLoadedAt())
    }

    fun getNewsTopics(topicsFile: String): h_2<NewsTopicsResponse> {
        return newsApi.getNewsTopics(topicsFile)
            .S { NewsTopicsResponse(topics = it) }
            .p(trackLoadedAt())
    }

    fun getNewsArticle(articleUrl: String): h_2<NewsArticle> {
        return newsApi.getNewsArticle(articleUrl)
            .p(trackLoadedAt())
    }

    fun getStandings(serie: String): h_2<StandingsResponse> {
        return liigaApi
            .getStandings(serie)
            .p(handleLiigaApiErrors())
            .p(trackLoadedAt())
    }

    fun getTeamComparison(team1Id: String, team2Id: String): h_2<TeamComparisonResponse> {
        return liigaApi
            .getTeamComparison(team1Id, team2Id)
            .p(handleLiigaApiErrors())
            .S { comparisonMap ->
                val team1Item = comparisonMap[team1Id]
                // Both requested ids must be keys of the response map. A missing id fails the
                // whole result with BadResponseException. If the two ids are equal, the same item
                // fills both sides.
                team1Item ?: throw BadResponseException("TeamId $team1Id was not included to response.")
                val team2Item = comparisonMap[team2Id]
                team2Item ?: throw BadResponseException("TeamID $team2Id was not included to response.")
                TeamComparisonResponse(
                    team1Id,
                    team2Id,
                    team1Item,
                    team2Item
                )
            }
            .p(trackLoadedAt())
    }

    /**
     * An a() of 404 becomes ResourceNotFoundException, and any value from 500 to 599 becomes
     * InternalServerErrorException. Both wrap the original exception. Every other HttpException is
     * returned as it is.
     */
    internal fun toKnownExp(e: HttpException): Exception {
        return when (e.a()) {
            404 -> ResourceNotFoundException(e)
            in 500..599 -> InternalServerErrorException(e)
            else -> e
        }
    }

    /**
     * For example, token "abc" gives "Bearer abc". Blank tokens are not checked.
     */
    private fun toBearer(token: String) = "Bearer $token"

}
