/*
 * Builds the app-wide object graph for Hilt: every provider here is a @Singleton in
 * SingletonComponent, so each type is created once on first request and then shared. Dagger orders
 * construction by parameters, not by method order, and a dependency cycle fails at compile time.
 * The main chain is Application to Connectivity to a single OkHttpClient, which is combined with
 * one Gson and base URLs from RemoteConfigService into the API objects and then into ApiGateway,
 * which most feature services use. Cached data goes through one GlobalObjectStore, built on an
 * LruObjectCache and the shared TimeProvider. Team-specific values come from TeamConfImpl, and
 * cache ages and expiry rules come from LiigaCacheConf.
 */
package com.caltetra.liiga.di

import android.app.Application

import com.google.gson.Gson
import com.liiga.room.LiigaDb
import com.caltetra.liiga.LiigaCacheConf
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.TeamFactory
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.cache.LruObjectCache
import com.caltetra.liiga.core.cache.ObjectCache
import com.caltetra.liiga.core.cache.PersistentJsonCache
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.admin.AdminServiceImpl
import com.caltetra.liiga.core.features.admin.ProductTextFormatter
import com.caltetra.liiga.core.features.admin.TeamConfStore
import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegisterer
import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegistererImpl
import com.caltetra.liiga.core.features.admin.login.TokenManager
import com.caltetra.liiga.core.features.admin.login.TokenManagerImpl
import com.caltetra.liiga.core.features.admin.stripe.StripeService
import com.caltetra.liiga.core.features.admin.stripe.StripeServiceImpl
import com.caltetra.liiga.core.features.analytics.AnalyticsService
import com.caltetra.liiga.core.features.analytics.AnalyticsServiceImpl
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsServiceImpl
import com.caltetra.liiga.core.features.authentication.AuthenticationService
import com.caltetra.liiga.core.features.authentication.AuthenticationServiceImpl
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService
import com.caltetra.liiga.core.features.favorites.FavoriteTeamServiceImpl
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.GameServiceImpl
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.games.shotmap.ShotMapService
import com.caltetra.liiga.core.features.games.shotmap.ShotMapServiceImpl
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.games.store.AllGamesStoreImpl
import com.caltetra.liiga.core.features.hello.HelloService
import com.caltetra.liiga.core.features.hello.HelloServiceImpl
import com.caltetra.liiga.core.features.menu.MenuService
import com.caltetra.liiga.core.features.menu.MenuServiceImpl
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartServiceImpl
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderServiceImpl
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatServiceImpl
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseServiceImpl
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardService
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardServiceImpl
import com.caltetra.liiga.core.features.news.NewsService
import com.caltetra.liiga.core.features.news.NewsServiceImpl
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService
import com.caltetra.liiga.core.features.notifications.NotificationsSettingsServiceImpl
import com.caltetra.liiga.core.features.notifications.PushResources
import com.caltetra.liiga.core.features.notifications.StarFlightSubscriptionService
import com.caltetra.liiga.core.features.notifications.StarFlightSubscriptionServiceImpl
import com.caltetra.liiga.core.features.onboarding.AppUsageService
import com.caltetra.liiga.core.features.onboarding.AppUsageServiceImpl
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigServiceImpl
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsServiceImpl
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.core.features.stats.StatsServiceImpl
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings
import com.caltetra.liiga.core.features.teams.PlayerStore
import com.caltetra.liiga.core.features.teams.PlayerStoreImpl
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService
import com.caltetra.liiga.core.logging.Logger
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.core.network.Connectivity
import com.caltetra.liiga.core.network.buildOkHttpClient
import com.caltetra.liiga.core.network.MobilePurchaseApiGateway
import com.caltetra.liiga.core.network.TimeProvider
import com.caltetra.liiga.core.network.apis.AdminApi
import com.caltetra.liiga.core.network.apis.LiigaApi
import com.caltetra.liiga.core.network.apis.NewsApi
import com.caltetra.liiga.core.network.apis.SeasonCardsApi
import com.caltetra.liiga.core.serialization.buildGson
import com.caltetra.liiga.geofences.IceRinkTransitionService
import com.caltetra.liiga.notifications.NotificationsService
import com.caltetra.liiga.notifications.NotificationsServiceImpl
import com.caltetra.liiga.presentation.ui.menu.MenuItemBuilder
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory
import com.caltetra.liiga.presentation.ui.stats.table.StatsTableFilterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import okhttp3.OkHttpClient

import starflight.StarFlightClient
import starflight.StarFlightConfig

/**
 * Installing in SingletonComponent ties every binding below to the Application's lifetime, so a
 * singleton that holds state keeps it until the process ends.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Has no dependencies, yet the API providers read adminApiUrl and liigaApiUrl from this
     * instance when they are first built, so those base URLs are fixed for the life of the
     * process.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigService(): RemoteConfigService {
        return RemoteConfigServiceImpl()
    }

    @Provides
    @Singleton
    fun provideHelloService(app: Application): HelloService {
        // The app_name string resource is resolved once, when this singleton is created, so a
        // later locale change does not alter the string passed to HelloServiceImpl.
        return HelloServiceImpl(app.resources.getString(R.string.app_name))
    }

    @Provides
    @Singleton
    fun provideFavoriteTeamService(ctx: Application): FavoriteTeamService {
        // TeamConfImpl.canFavorTeams is passed as a build-time flag, so whether favoriting is
        // allowed is set per team configuration rather than at runtime.
        return FavoriteTeamServiceImpl(ctx, TeamConfImpl.canFavorTeams)
    }

    /**
     * LiigaDb.getInstance is the database's own accessor; the scope here adds caching in the
     * graph, and this one instance is shared by notifications and StarFlight subscriptions.
     */
    @Provides
    @Singleton
    fun provideLiigaDb(app: Application): LiigaDb {
        return LiigaDb.getInstance(app)
    }

    /**
     * Creating this also creates AppUsageService, LiigaDb and FavoriteTeamService if nothing has
     * requested them yet.
     */
    @Provides
    @Singleton
    fun provideNotificationsService(
        app: Application,
        appUsageService: AppUsageService,
        liigaDb: LiigaDb,
        favoriteTeamService: FavoriteTeamService
    ): NotificationsService {
        return NotificationsServiceImpl(app, appUsageService, liigaDb, favoriteTeamService)
    }

    /**
     * LiigaCacheConf is passed as an object, so news cache ages come from the same configuration
     * the game, shot map, player, stats and admin services read.
     */
    @Provides
    @Singleton
    fun provideNewsService(
        apiGateway: ApiGateway,
        globalObjectStore: GlobalObjectStore
    ): NewsService {
        return NewsServiceImpl(apiGateway, globalObjectStore, LiigaCacheConf)
    }

    @Provides
    @Singleton
    fun provideRadioAnalyticsService(
        app: Application,
        analyticsService: AnalyticsService,
        timeProvider: TimeProvider
    ): RadioAnalyticsService {
        return RadioAnalyticsServiceImpl(app, analyticsService, timeProvider)
    }

    /**
     * One Gson instance serves the APIs, both gateways, the persistent JSON cache and the menu, so
     * serialization settings stay the same everywhere.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return buildGson()
    }

    @Provides
    @Singleton
    fun provideConnectivity(app: Application): Connectivity {
        return Connectivity(app)
    }

    /**
     * The only OkHttpClient in the graph, so whatever buildOkHttpClient sets up from Connectivity
     * and Logger.httpLogger also applies to the API objects, ApiGateway, MobilePurchaseApiGateway
     * and the StarFlight client.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(connectivity: Connectivity): OkHttpClient {
        return buildOkHttpClient(connectivity, Logger.httpLogger)
    }

    /**
     * The base URL is read from RemoteConfigService as a value at build time, so changing it later
     * does not affect this already-built singleton.
     */
    @Provides
    @Singleton
    fun provideAdminApi(
        gson: Gson,
        okHttpClient: OkHttpClient,
        remoteConfigService: RemoteConfigService
    ): AdminApi {
        return AdminApi.build(okHttpClient, gson, remoteConfigService.adminApiUrl)
    }

    @Provides
    @Singleton
    fun provideLiigaApi(
        gson: Gson,
        okHttpClient: OkHttpClient,
        remoteConfigService: RemoteConfigService
    ): LiigaApi {
        return LiigaApi.build(okHttpClient, gson, remoteConfigService.liigaApiUrl)
    }

    /**
     * Unlike the admin and league APIs, this one and SeasonCardsApi get no base URL argument here.
     */
    @Provides
    @Singleton
    fun provideNewsApi(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): NewsApi {
        return NewsApi.build(okHttpClient, gson)
    }

    @Provides
    @Singleton
    fun provideSeasonCardsApi(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): SeasonCardsApi {
        return SeasonCardsApi.build(okHttpClient, gson)
    }

    /**
     * The gateway receives the same client and Gson as the four APIs it wraps, plus
     * RemoteConfigService and TimeProvider. Any service that takes ApiGateway therefore pulls in
     * all four APIs.
     */
    @Provides
    @Singleton
    fun provideApiGateway(
        gson: Gson,
        okHttpClient: OkHttpClient,
        liigaApi: LiigaApi,
        adminApi: AdminApi,
        newsApi: NewsApi,
        seasonCardsApi: SeasonCardsApi,
        timeProvider: TimeProvider,
        remoteConfigService: RemoteConfigService
    ): ApiGateway {
        return ApiGateway(
            okHttpClient,
            gson,
            remoteConfigService,
            timeProvider,
            liigaApi,
            adminApi,
            newsApi,
            seasonCardsApi
        )
    }

    /**
     * Disk-backed cache stored under the directory name "jsoncache" and serialized with the shared
     * Gson. Its only consumer in this module is TeamConfStore.
     */
    @Provides
    @Singleton
    fun provideJsonCache(app: Application, gson: Gson): PersistentJsonCache {
        return PersistentJsonCache(app, cacheDir = "jsoncache", gson = gson)
    }

    /**
     * The 1000 passed to LruObjectCache is the single bound shared by every store built on
     * GlobalObjectStore, so news, games, players, stats and admin compete for the same capacity.
     */
    @Provides
    @Singleton
    fun provideObjectCache(): ObjectCache {
        return LruObjectCache(1000)
    }

    /**
     * The shared in-memory store. Pairing the LRU cache with TimeProvider allows age checks
     * against LiigaCacheConf values using the same clock as the rest of the app.
     */
    @Provides
    @Singleton
    fun provideObjectStore(
        cache: ObjectCache,
        timeProvider: TimeProvider
    ): GlobalObjectStore {
        return GlobalObjectStore(globalCache = cache, timeProvider = timeProvider)
    }

    /**
     * Named arguments bind the team id and client id from TeamConfImpl; the token manager is the
     * same instance used by season cards, admin and team subscription.
     */
    @Provides
    @Singleton
    fun provideAuthenticationService(
        app: Application,
        tokenManager: TokenManager,
        apiGateway: ApiGateway
    ): AuthenticationService {
        return AuthenticationServiceImpl(
            teamId = TeamConfImpl.adminApiTeamId,
            cognitoClientId = TeamConfImpl.cognitoClientId,
            context = app,
            tokenManager = tokenManager,
            apiGateway = apiGateway
        )
    }

    /**
     * Positional arguments must follow SeasonCardsServiceImpl's constructor order: team id, token
     * manager, gateway, provider, application.
     */
    @Provides
    @Singleton
    fun provideSeasonCardsService(
        application: Application,
        tokenManager: TokenManager,
        apiGateway: ApiGateway
    ): SeasonCardsService {
        return SeasonCardsServiceImpl(
            TeamConfImpl.adminApiTeamId,
            tokenManager,
            apiGateway,
            TeamConfImpl.seasonCardProvider,
            application
        )
    }

    /**
     * Every component that takes TimeProvider receives this one system-clock instance.
     */
    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider {
        return TimeProvider.SystemTimeProvider()
    }

    /**
     * The store is bound to the league team id and keeps season games for
     * LiigaCacheConf.allSeasonGamesMaxAge.
     */
    @Provides
    @Singleton
    fun provideGameStore(
        apiGateway: ApiGateway
    ): AllGamesStore {
        return AllGamesStoreImpl(TeamConfImpl.liigaApiTeamId, apiGateway, LiigaCacheConf.allSeasonGamesMaxAge)
    }

    /**
     * The constructor order differs from this method's parameter list: store, object store,
     * gateway, connectivity, expiry predicate, favorites. Changing the order here must follow
     * GameServiceImpl's signature, not the parameters above.
     */
    @Provides
    @Singleton
    fun provideGameService(
        allGamesStore: AllGamesStore,
        connectivity: Connectivity,
        globalObjectStore: GlobalObjectStore,
        favoriteTeamService: FavoriteTeamService,
        apiGateway: ApiGateway
    ): GameService {
        return GameServiceImpl(
            allGamesStore,
            globalObjectStore,
            apiGateway,
            connectivity,
            LiigaCacheConf.gameDetailsExpiredPredicate,
            favoriteTeamService
        )
    }

    /**
     * Game shot maps share the global object store and the LiigaCacheConf expiry settings.
     */
    @Provides
    @Singleton
    fun provideShotMapService(
        globalObjectStore: GlobalObjectStore,
        apiGateway: ApiGateway
    ): ShotMapService {
        return ShotMapServiceImpl(globalObjectStore, apiGateway, LiigaCacheConf)
    }

    /**
     * Dagger binds by return type, so this method name and the parameter name teamStore have no
     * effect; the binding is PlayerStore, and teamStore is the shared GlobalObjectStore.
     */
    @Provides
    @Singleton
    fun provideTeamService(
        apiGateway: ApiGateway,
        teamStore: GlobalObjectStore
    ): PlayerStore {
        return PlayerStoreImpl(apiGateway, teamStore, LiigaCacheConf)
    }

    /**
     * Team configuration is kept in the persistent JSON cache, so it survives restarts, unlike the
     * LRU object cache.
     */
    @Provides
    @Singleton
    fun provideTeamConfStore(cache: PersistentJsonCache, timeProvider: TimeProvider): TeamConfStore {
        return TeamConfStore(cache, timeProvider)
    }

    /**
     * The registrar is given IceRinkTransitionService's class, so that service is the component
     * targeted for geofence transitions.
     */
    @Provides
    @Singleton
    fun provideGeofenceRegisterer(app: Application): GeofenceRegisterer {
        return GeofenceRegistererImpl(app, IceRinkTransitionService::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalyticsService(app: Application): AnalyticsService {
        return AnalyticsServiceImpl(app)
    }

    @Provides
    @Singleton
    fun providePushResources(app: Application): PushResources {
        return PushResources(app)
    }

    @Provides
    @Singleton
    fun provideNotificationSettingsService(app: Application): NotificationSettingsService {
        return NotificationsSettingsServiceImpl(app)
    }


    /**
     * Both flags come from TeamConfImpl. This single token manager is shared by authentication,
     * season cards, admin and team subscription, so their login state is the same.
     */
    @Provides
    @Singleton
    fun provideTokenManager(ctx: Application): TokenManager {
        return TokenManagerImpl(ctx, TeamConfImpl.accountLoginEnabled, TeamConfImpl.seasonCardProvider)
    }

    /**
     * The leading string literal and the two trailing false values are positional. Their meaning
     * is set by AdminServiceImpl's constructor, so check its parameter order before editing or
     * inserting arguments.
     */
    @Provides
    @Singleton
    fun provideAdminService(
        apiGateway: ApiGateway,
        geofenceRegisterer: GeofenceRegisterer,
        teamConfStore: TeamConfStore,
        globalObjectStore: GlobalObjectStore,
        timeProvider: TimeProvider,
        tokenManager: TokenManager
    ): AdminService {
        return AdminServiceImpl(
            "com.liiga.hpk",
            apiGateway,
            TeamConfImpl.adminApiTeamId,
            teamConfStore,
            geofenceRegisterer,
            timeProvider,
            globalObjectStore,
            LiigaCacheConf,
            tokenManager,
            false,
            false
        )
    }

    @Provides
    @Singleton
    fun providerPlayerFormatter(app: Application): PlayerFormatter {
        return PlayerFormatter(app)
    }

    @Provides
    @Singleton
    fun providePlayerRoleMappings(app: Application): PlayerRoleMappings {
        return PlayerRoleMappings(app)
    }

    /**
     * The menu configuration is read from the raw resource R.raw.menu_conf with the shared Gson,
     * and remote config is available to the service as well.
     */
    @Provides
    @Singleton
    fun provideMenuService(
        app: Application,
        gson: Gson,
        remoteConfigService: RemoteConfigService
    ): MenuService {
        return MenuServiceImpl(app, R.raw.menu_conf, gson, remoteConfigService)
    }

    @Provides
    @Singleton
    fun provideOnBoardingService(app: Application): AppUsageService {
        return AppUsageServiceImpl(app)
    }

    @Provides
    @Singleton
    fun provideHtmlStringConverter(app: Application): NewsTextFormatter {
        return NewsTextFormatter(app)
    }

    @Provides
    @Singleton
    fun provideGameStateRules(application: Application): GameTextFormatter {
        return GameTextFormatter(application)
    }

    /**
     * Depending on AdminService means the first request for stats also builds the admin chain:
     * TeamConfStore, the persistent cache, the geofence registerer and TokenManager.
     */
    @Provides
    @Singleton
    fun provideStatsService(
        globalObjectStore: GlobalObjectStore,
        apiGateway: ApiGateway,
        playerStore: PlayerStore,
        playerRoleMappings: PlayerRoleMappings,
        adminService: AdminService
    ): StatsService {
        return StatsServiceImpl(globalObjectStore, apiGateway, adminService, playerStore, playerRoleMappings, LiigaCacheConf)
    }

    /**
     * The client is provided further below; method order does not matter because Dagger resolves
     * StarFlightClient by type.
     */
    @Provides
    @Singleton
    fun provideStarFlightSubscriptionService(
        favoriteTeamService: FavoriteTeamService,
        liigaDb: LiigaDb,
        starFlightClient: StarFlightClient
    ): StarFlightSubscriptionService {
        return StarFlightSubscriptionServiceImpl(favoriteTeamService, liigaDb, starFlightClient)
    }

    /**
     * StarFlightConfig takes the app id and client secret from TeamConfImpl and reuses the shared
     * OkHttpClient instead of creating its own.
     */
    @Provides
    @Singleton
    fun provideStarFlightClient(
        app: Application,
        okHttpClient: OkHttpClient
    ): StarFlightClient {
        return StarFlightClient(
            context = app,
            config = StarFlightConfig
                .Builder(
                    appId = TeamConfImpl.startFlightAppId,
                    secret = TeamConfImpl.starFlightClientSecret
                )
                .httpClient(okHttpClient)
                .build()
        )
    }

    /**
     * A gateway separate from ApiGateway for mobile purchase calls, sharing only the client, Gson
     * and remote config.
     */
    @Provides
    @Singleton
    fun provideMobilePurchaseApiGateway(
        gson: Gson,
        okHttpClient: OkHttpClient,
        remoteConfigService: RemoteConfigService
    ) : MobilePurchaseApiGateway {
        return MobilePurchaseApiGateway(okHttpClient, gson, remoteConfigService)
    }

    /**
     * The central mobile purchase service; the seat, payment card and order services and the view
     * model factory all wrap this one instance.
     */
    @Provides
    @Singleton
    fun provideMobilePurchaseService(
        mobilePurchaseApiGateway: MobilePurchaseApiGateway,
        remoteConfigService: RemoteConfigService,
        productTextFormatter: ProductTextFormatter
    ): MobilePurchaseService {
        return MobilePurchaseServiceImpl(mobilePurchaseApiGateway, remoteConfigService, productTextFormatter)
    }

    @Provides
    @Singleton
    fun provideMobilePurchaseSeatService(
        mobilePurchaseService: MobilePurchaseService,
    ): MobilePurchaseSeatService {
        return MobilePurchaseSeatServiceImpl(mobilePurchaseService)
    }

    @Provides
    @Singleton
    fun providePaymentCardService(
        app: Application,
        mobilePurchaseService: MobilePurchaseService,
    ): PaymentCardService {
        return PaymentCardServiceImpl(
            mobilePurchaseService,
        )
    }

    @Provides
    @Singleton
    fun provideMobilePurchaseOrderService(
        app: Application,
        mobilePurchaseService: MobilePurchaseService,
    ): MobilePurchaseOrderService {
        return MobilePurchaseOrderServiceImpl(app, mobilePurchaseService)
    }

    /**
     * Takes no dependencies; as a singleton, one cart service instance serves every caller.
     */
    @Provides
    @Singleton
    fun provideMobilePurchaseCartService(
    ): MobilePurchaseCartService {
        return MobilePurchaseCartServiceImpl()
    }

    @Provides
    @Singleton
    fun provideStripeService(
        app: Application
    ): StripeService {
        return StripeServiceImpl(app)
    }

    @Provides
    @Singleton
    fun provideProductTextFormatter(
        application: Application
    ): ProductTextFormatter {
        return ProductTextFormatter(application)
    }

    @Provides
    @Singleton
    fun provideMobilePurchaseVMFactory(
        app: Application,
        productTextFormatter: ProductTextFormatter,
        mobilePurchaseService: MobilePurchaseService,
        mobilePurchaseOrderService: MobilePurchaseOrderService
    ): MobilePurchaseVMFactory {
        return MobilePurchaseVMFactory(
            app,
            productTextFormatter,
            mobilePurchaseService,
            mobilePurchaseOrderService
        )
    }

    /**
     * The concrete type is chosen by TeamFactory from the app, remote config and token manager,
     * not named in this module.
     */
    @Provides
    @Singleton
    fun provideTeamSubscriptionService(
        app: Application,
        remoteConfigService: RemoteConfigService,
        tokenManager: TokenManager
    ): TeamSubscriptionService {
        return TeamFactory.getTeamSubscriptionService(app, remoteConfigService, tokenManager)
    }

    /**
     * Filters are built from the same PlayerRoleMappings instance the stats service uses.
     */
    @Provides
    @Singleton
    fun provideFilterFactory(
        ctx: Application,
        playerRoleMappings: PlayerRoleMappings
    ): StatsTableFilterFactory {
        return StatsTableFilterFactory(ctx, playerRoleMappings)
    }

    @Provides
    @Singleton
    fun provideMenuItemBuilder(
        app: Application
    ): MenuItemBuilder {
        return MenuItemBuilder(app)
    }
}
