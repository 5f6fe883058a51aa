/*
 * Assembles the app's object graph. Builder collects the three modules, build() hands them to
 * LiigaDIComponentImpl, and its constructor fills every provider field: the services in
 * initialize, then the view models in initialize2. Callers pull shared services through the
 * accessor methods, which call get() on the stored providers, or call vmFactory for a
 * ViewModelProvider.Factory backed by a class-to-provider map. The provider fields are the shared
 * state, and initialize must run before initialize2, because view-model factories receive the
 * service provider fields as they stand at that moment.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.liiga.room.LiigaDb;
import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.cache.ObjectCache;
import com.caltetra.liiga.core.cache.PersistentJsonCache;
import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.TeamConfStore;
import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegisterer;
import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.admin.stripe.StripeService;
import com.caltetra.liiga.core.features.analytics.AnalyticsService;
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.games.GameService;
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;
import com.caltetra.liiga.core.features.games.shotmap.ShotMapService;
import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.features.menu.MenuService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardService;
import com.caltetra.liiga.core.features.news.NewsService;
import com.caltetra.liiga.core.features.news.NewsTextFormatter;
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService;
import com.caltetra.liiga.core.features.notifications.PushResources;
import com.caltetra.liiga.core.features.notifications.StarFlightSubscriptionService;
import com.caltetra.liiga.core.features.onboarding.AppUsageService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;
import com.caltetra.liiga.core.features.teams.PlayerStore;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;
import com.caltetra.liiga.core.network.ApiGateway;
import com.caltetra.liiga.core.network.Connectivity;
import com.caltetra.liiga.core.network.MobilePurchaseApiGateway;
import com.caltetra.liiga.core.network.TimeProvider;
import com.caltetra.liiga.core.network.apis.AdminApi;
import com.caltetra.liiga.core.network.apis.LiigaApi;
import com.caltetra.liiga.core.network.apis.NewsApi;
import com.caltetra.liiga.core.network.apis.SeasonCardsApi;
import com.caltetra.liiga.core.presentation.navigation.ViewFactory;
import com.caltetra.liiga.notifications.NotificationsService;
import com.caltetra.liiga.presentation.LiigaVmFactory_Factory;
import com.caltetra.liiga.presentation.MainViewModel;
import com.caltetra.liiga.presentation.MainViewModel_Factory;
import com.caltetra.liiga.presentation.ui.MainNavigationViewModel;
import com.caltetra.liiga.presentation.ui.MainNavigationViewModel_Factory;
import com.caltetra.liiga.presentation.ui.TeamSubscriptionViewModel;
import com.caltetra.liiga.presentation.ui.TeamSubscriptionViewModel_Factory;
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel;
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel_Factory;
import com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel;
import com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel_Factory;
import com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel;
import com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel_Factory;
import com.caltetra.liiga.presentation.ui.article.ArticleViewModel;
import com.caltetra.liiga.presentation.ui.article.ArticleViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel_Factory;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel_Factory;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.games.GamesViewModel;
import com.caltetra.liiga.presentation.ui.home.feeds.FeedFragmentViewModel;
import com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel;
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel;
import com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel;
import com.caltetra.liiga.presentation.ui.menu.MenuItemBuilder;
import com.caltetra.liiga.presentation.ui.menu.MenuViewModel;
import com.caltetra.liiga.presentation.ui.menu.MenuViewModel_Factory;
import com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel;
import com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel_Factory;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel_Factory;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel_Factory;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory;
import com.caltetra.liiga.presentation.ui.player.PlayerViewModel;
import com.caltetra.liiga.presentation.ui.player.PlayerViewModel_Factory;
import com.caltetra.liiga.presentation.ui.playoffs.PlayOffsViewModel;
import com.caltetra.liiga.presentation.ui.playoffs.PlayOffsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.products.ProductsViewModel;
import com.caltetra.liiga.presentation.ui.products.ProductsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponViewModel;
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponViewModel_Factory;
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel;
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel;
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel;
import com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel_Factory;
import com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel;
import com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel_Factory;
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsViewModel;
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel;
import com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel;
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel_Factory;
import com.caltetra.liiga.presentation.ui.stats.table.StatsTableFilterFactory;
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel;
import com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel_Factory;
import com.caltetra.liiga.presentation.ui.team.TeamViewModel;
import com.caltetra.liiga.presentation.ui.team.TeamViewModel_Factory;
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel;
import com.caltetra.liiga.presentation.ui.teams.TeamsViewModel;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import starflight.StarFlightClient;

/**
 * Written by hand in the form Dagger generates for LiigaDIComponent with the modules AppModule,
 * ServiceModule, ViewModelModule and MainViewRegistry, since no annotation processor runs.
 * Every ServiceModule binding is a singleton: its factory is wrapped once in DoubleCheck, so each
 * service is built on first use and then shared. View models are unscoped: the map holds their
 * factories, so LiigaVmFactory gets a new instance on each create(). The view models without a
 * checked-in factory are built from their constructors with the same singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLiigaDIComponent {
  // The private constructor keeps callers on builder().
  private DaggerLiigaDIComponent() {
  }

  // Each call returns a fresh Builder, so components built from separate builders share no
  // providers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Modules are held until build(). Each setter rejects null with a NullPointerException, and a
     * second call replaces the earlier value.
     */
    private AppModule appModule;

    private ServiceModule serviceModule;

    private MainViewRegistry mainViewRegistry;

    private Builder() {
    }

    /**
     * Returns this so the setters can be chained before build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder mainViewRegistry(MainViewRegistry mainViewRegistry) {
      this.mainViewRegistry = Preconditions.checkNotNull(mainViewRegistry);
      return this;
    }

    /**
     * AppModule has no default (it holds the Application), so it must be set; the other two
     * modules are created when not given.
     */
    public LiigaDIComponent build() {
      // Throws IllegalStateException when appModule was never set, before any provider is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (mainViewRegistry == null) {
        this.mainViewRegistry = new MainViewRegistry();
      }
      // Each build() creates a new LiigaDIComponentImpl, so two builds give two separate sets of
      // singletons.
      return new LiigaDIComponentImpl(appModule, serviceModule, mainViewRegistry);
    }
  }

  // Holds one provider field per binding, all assigned during construction and not changed
  // afterwards. Only mainViewRegistry is kept as a module reference, because mainViewFactory needs
  // it after construction; AppModule and ServiceModule are used only while the factories are
  // created.
  private static final class LiigaDIComponentImpl implements LiigaDIComponent {
    private final MainViewRegistry mainViewRegistry;

    /**
     * Not wrapped in DoubleCheck, so every get() asks AppModule again instead of returning a
     * cached copy.
     */
    private Provider<Application> providesApplicationProvider;

    private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    /**
     * One instance serves notifications, the game service, the StarFlight subscription and several
     * view models.
     */
    private Provider<FavoriteTeamService> provideFavoriteTeamServiceProvider;

    private Provider<LiigaDb> provideLiigaDbProvider;

    private Provider<AppUsageService> provideOnBoardingServiceProvider;

    private Provider<NotificationsService> provideNotificationsServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Connectivity> provideConnectivityProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AdminApi> provideAdminApiProvider;

    private Provider<LiigaApi> provideLiigaApiProvider;

    private Provider<NewsApi> provideNewsApiProvider;

    private Provider<SeasonCardsApi> provideSeasonCardsApiProvider;

    /**
     * Time source injected into the gateway, the object store, radio analytics, TeamConfStore and
     * AdminService.
     */
    private Provider<TimeProvider> provideTimeProvider;

    private Provider<ApiGateway> provideApiGatewayProvider;

    private Provider<ObjectCache> provideObjectCacheProvider;

    private Provider<GlobalObjectStore> provideObjectStoreProvider;

    private Provider<NewsService> provideNewsServiceProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<RadioAnalyticsService> provideRadioAnalyticsServiceProvider;

    private Provider<PersistentJsonCache> provideJsonCacheProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    private Provider<SeasonCardsService> provideSeasonCardsServiceProvider;

    private Provider<AllGamesStore> provideGameStoreProvider;

    private Provider<GameService> provideGameServiceProvider;

    private Provider<ShotMapService> provideShotMapServiceProvider;

    /**
     * Typed PlayerStore despite its name; StatsService, TeamViewModel and PlayerViewModel receive
     * it.
     */
    private Provider<PlayerStore> provideTeamServiceProvider;

    private Provider<TeamConfStore> provideTeamConfStoreProvider;

    private Provider<GeofenceRegisterer> provideGeofenceRegistererProvider;

    private Provider<PushResources> providePushResourcesProvider;

    private Provider<NotificationSettingsService> provideNotificationSettingsServiceProvider;

    private Provider<AdminService> provideAdminServiceProvider;

    /**
     * Serves PlayerFormatter to the team, player, both stats and the game-detail view models.
     */
    private Provider<PlayerFormatter> providerPlayerFormatterProvider;

    private Provider<PlayerRoleMappings> providePlayerRoleMappingsProvider;

    private Provider<MenuService> provideMenuServiceProvider;

    private Provider<NewsTextFormatter> provideHtmlStringConverterProvider;

    private Provider<GameTextFormatter> provideGameStateRulesProvider;

    private Provider<StatsService> provideStatsServiceProvider;

    private Provider<StarFlightClient> provideStarFlightClientProvider;

    private Provider<StarFlightSubscriptionService> provideStarFlightSubscriptionServiceProvider;

    private Provider<MobilePurchaseApiGateway> provideMobilePurchaseApiGatewayProvider;

    private Provider<ProductTextFormatter> provideProductTextFormatterProvider;

    private Provider<MobilePurchaseService> provideMobilePurchaseServiceProvider;

    private Provider<MobilePurchaseSeatService> provideMobilePurchaseSeatServiceProvider;

    private Provider<PaymentCardService> providePaymentCardServiceProvider;

    private Provider<MobilePurchaseOrderService> provideMobilePurchaseOrderServiceProvider;

    private Provider<MobilePurchaseCartService> provideMobilePurchaseCartServiceProvider;

    private Provider<StripeService> provideStripeServiceProvider;

    /**
     * Itself a singleton, shared by the purchase and receipts view models.
     */
    private Provider<MobilePurchaseVMFactory> provideMobilePurchaseVMFactoryProvider;

    private Provider<TeamSubscriptionService> provideTeamSubscriptionServiceProvider;

    private Provider<StatsTableFilterFactory> provideFilterFactoryProvider;

    private Provider<MenuItemBuilder> provideMenuItemBuilderProvider;

    /**
     * From here on, the fields are read only by mapOfClassOfAndProviderOfViewModel, which puts
     * each one in the map under its view-model class.
     */
    private Provider<LiigaHomeViewModel> liigaHomeViewModelProvider;

    private Provider<TeamHomeViewModel> teamHomeViewModelProvider;

    private Provider<GamesViewModel> gamesViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SmsLoginViewModel> smsLoginViewModelProvider;

    private Provider<AccountLoginViewModel> accountLoginViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<PlayOffsViewModel> playOffsViewModelProvider;

    private Provider<TeamViewModel> teamViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<TeamSubscriptionViewModel> teamSubscriptionViewModelProvider;

    private Provider<TeamsViewModel> teamsViewModelProvider;

    private Provider<FavoriteTeamsSelectionViewModel> favoriteTeamsSelectionViewModelProvider;

    private Provider<SingleGameNotificationsViewModel> singleGameNotificationsViewModelProvider;

    private Provider<UpdateGenderViewModel> updateGenderViewModelProvider;

    private Provider<UpdateAgeViewModel> updateAgeViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<FeedFragmentViewModel> feedFragmentViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<GameListFilterViewModel> gameListFilterViewModelProvider;

    private Provider<AllGamesNotificationsViewModel> allGamesNotificationsViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<SeasonCardsViewModel> seasonCardsViewModelProvider;

    private Provider<MainNavigationViewModel> mainNavigationViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<StatsViewModel> statsViewModelProvider;

    private Provider<StatsTablesViewModel> statsTablesViewModelProvider;

    private Provider<BorrowSeasonCardViewModel> borrowSeasonCardViewModelProvider;

    private Provider<ReceiptDetailsViewModel> receiptDetailsViewModelProvider;

    private Provider<ObtainCouponViewModel> obtainCouponViewModelProvider;

    private Provider<MobilePurchaseViewModel> mobilePurchaseViewModelProvider;

    private Provider<MobilePurchaseReceiptsViewModel> mobilePurchaseReceiptsViewModelProvider;

    private Provider<MobilePurchaseOrderStatusViewModel> mobilePurchaseOrderStatusViewModelProvider;

    private Provider<MessagingViewModel> messagingViewModelProvider;

    private LiigaDIComponentImpl(AppModule appModuleParam, ServiceModule serviceModuleParam,
        MainViewRegistry mainViewRegistryParam) {
      this.mainViewRegistry = mainViewRegistryParam;
      // Services come first: initialize2 passes the service provider fields into view-model
      // factories, and a field still null at that point would be captured as null and fail on the
      // first get().
      initialize(appModuleParam, serviceModuleParam);
      initialize2();
    }

    /**
     * Services in dependency order; DoubleCheck builds each one once, on its first get().
     */
    private void initialize(final AppModule appModuleParam,
        final ServiceModule serviceModuleParam) {
      // Order matters: each create() takes the current value of the fields it is given, so a field
      // used before its own line would be captured as null. For example, provideApiGatewayProvider
      // comes after the four API providers, the time provider and remote config it needs.
      this.providesApplicationProvider = AppModule_ProvidesApplicationFactory.create(appModuleParam);
      // DoubleCheck lets concurrent first calls still build a single instance; the wrapped
      // factory's own dependencies are resolved only when that first get() happens.
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRemoteConfigServiceFactory.create(serviceModuleParam));
      // Many services take the Application provider; since it is not cached, each of their
      // factories asks AppModule when the service is first built.
      this.provideFavoriteTeamServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFavoriteTeamServiceFactory.create(serviceModuleParam, providesApplicationProvider));
      this.provideLiigaDbProvider = DoubleCheck.provider(ServiceModule_ProvideLiigaDbFactory.create(serviceModuleParam, providesApplicationProvider));
      this.provideOnBoardingServiceProvider = DoubleCheck.provider(ServiceModule_ProvideOnBoardingServiceFactory.create(serviceModuleParam, providesApplicationProvider));
      // NotificationsService depends on the onboarding, database and favourite-team providers,
      // which is why those three are assigned just above it.
      this.provideNotificationsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotificationsServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideOnBoardingServiceProvider, provideLiigaDbProvider, provideFavoriteTeamServiceProvider));
      // Gson is shared by the four APIs, the gateway, the JSON cache, the menu service and the
      // mobile purchase gateway.
      this.provideGsonProvider = DoubleCheck.provider(ServiceModule_ProvideGsonFactory.create(serviceModuleParam));
      this.provideConnectivityProvider = DoubleCheck.provider(ServiceModule_ProvideConnectivityFactory.create(serviceModuleParam, providesApplicationProvider));
      // OkHttpClient takes Connectivity, and every API provider below takes this client, so the
      // network chain runs Connectivity, OkHttpClient, then each API.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ServiceModule_ProvideOkHttpClientFactory.create(serviceModuleParam, provideConnectivityProvider));
      // AdminApi and LiigaApi also take remote config, while NewsApi and SeasonCardsApi take only
      // Gson and the client.
      this.provideAdminApiProvider = DoubleCheck.provider(ServiceModule_ProvideAdminApiFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideRemoteConfigServiceProvider));
      this.provideLiigaApiProvider = DoubleCheck.provider(ServiceModule_ProvideLiigaApiFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideRemoteConfigServiceProvider));
      this.provideNewsApiProvider = DoubleCheck.provider(ServiceModule_ProvideNewsApiFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideSeasonCardsApiProvider = DoubleCheck.provider(ServiceModule_ProvideSeasonCardsApiFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideTimeProvider = DoubleCheck.provider(ServiceModule_ProvideTimeProviderFactory.create(serviceModuleParam));
      // ApiGateway takes all four API providers plus time and remote config. Many services below
      // take it, so the first call to any of them builds the gateway and its whole chain.
      this.provideApiGatewayProvider = DoubleCheck.provider(ServiceModule_ProvideApiGatewayFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideLiigaApiProvider, provideAdminApiProvider, provideNewsApiProvider, provideSeasonCardsApiProvider, provideTimeProvider, provideRemoteConfigServiceProvider));
      // ObjectCache is built from the module alone.
      this.provideObjectCacheProvider = DoubleCheck.provider(ServiceModule_ProvideObjectCacheFactory.create(serviceModuleParam));
      // GlobalObjectStore combines ObjectCache with the time provider. News, games, shot map,
      // PlayerStore, admin and stats all share this one store.
      this.provideObjectStoreProvider = DoubleCheck.provider(ServiceModule_ProvideObjectStoreFactory.create(serviceModuleParam, provideObjectCacheProvider, provideTimeProvider));
      this.provideNewsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNewsServiceFactory.create(serviceModuleParam, provideApiGatewayProvider, provideObjectStoreProvider));
      // Radio analytics takes the analytics singleton, so both accessors below share one
      // AnalyticsService.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAnalyticsServiceFactory.create(serviceModuleParam, providesApplicationProvider));
      this.provideRadioAnalyticsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideRadioAnalyticsServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideAnalyticsServiceProvider, provideTimeProvider));
      // The JSON cache needs the Application and Gson; TeamConfStore is its only consumer here.
      this.provideJsonCacheProvider = DoubleCheck.provider(ServiceModule_ProvideJsonCacheFactory.create(serviceModuleParam, providesApplicationProvider, provideGsonProvider));
      // TokenManager goes to authentication, season cards, admin, team subscription and several
      // view models, all through this one instance.
      this.provideTokenManagerProvider = DoubleCheck.provider(ServiceModule_ProvideTokenManagerFactory.create(serviceModuleParam, providesApplicationProvider));
      // AuthenticationService and SeasonCardsService are handed the same TokenManager and
      // ApiGateway singletons.
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthenticationServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideTokenManagerProvider, provideApiGatewayProvider));
      this.provideSeasonCardsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSeasonCardsServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideTokenManagerProvider, provideApiGatewayProvider));
      // AllGamesStore reads through the gateway and is then passed to GameService, so both share
      // one gateway.
      this.provideGameStoreProvider = DoubleCheck.provider(ServiceModule_ProvideGameStoreFactory.create(serviceModuleParam, provideApiGatewayProvider));
      // GameService takes the store, connectivity, the object store, favourites and the gateway;
      // the first view model that needs it builds all of them.
      this.provideGameServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGameServiceFactory.create(serviceModuleParam, provideGameStoreProvider, provideConnectivityProvider, provideObjectStoreProvider, provideFavoriteTeamServiceProvider, provideApiGatewayProvider));
      this.provideShotMapServiceProvider = DoubleCheck.provider(ServiceModule_ProvideShotMapServiceFactory.create(serviceModuleParam, provideObjectStoreProvider, provideApiGatewayProvider));
      this.provideTeamServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTeamServiceFactory.create(serviceModuleParam, provideApiGatewayProvider, provideObjectStoreProvider));
      this.provideTeamConfStoreProvider = DoubleCheck.provider(ServiceModule_ProvideTeamConfStoreFactory.create(serviceModuleParam, provideJsonCacheProvider, provideTimeProvider));
      this.provideGeofenceRegistererProvider = DoubleCheck.provider(ServiceModule_ProvideGeofenceRegistererFactory.create(serviceModuleParam, providesApplicationProvider));
      // Push resources feed only SingleGameNotificationsViewModel.
      this.providePushResourcesProvider = DoubleCheck.provider(ServiceModule_ProvidePushResourcesFactory.create(serviceModuleParam, providesApplicationProvider));
      // Built from the Application alone; the notification settings accessor and its view model
      // share it.
      this.provideNotificationSettingsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotificationSettingsServiceFactory.create(serviceModuleParam, providesApplicationProvider));
      // AdminService pulls in six providers. The first call that needs it therefore builds the
      // gateway chain, the geofence registerer, TeamConfStore with its JSON cache, the object
      // store, the time provider and the token manager.
      this.provideAdminServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAdminServiceFactory.create(serviceModuleParam, provideApiGatewayProvider, provideGeofenceRegistererProvider, provideTeamConfStoreProvider, provideObjectStoreProvider, provideTimeProvider, provideTokenManagerProvider));
      this.providerPlayerFormatterProvider = DoubleCheck.provider(ServiceModule_ProviderPlayerFormatterFactory.create(serviceModuleParam, providesApplicationProvider));
      this.providePlayerRoleMappingsProvider = DoubleCheck.provider(ServiceModule_ProvidePlayerRoleMappingsFactory.create(serviceModuleParam, providesApplicationProvider));
      this.provideMenuServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMenuServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideGsonProvider, provideRemoteConfigServiceProvider));
      // Provides NewsTextFormatter under this field name; the article and both home view models
      // use it.
      this.provideHtmlStringConverterProvider = DoubleCheck.provider(ServiceModule_ProvideHtmlStringConverterFactory.create(serviceModuleParam, providesApplicationProvider));
      // Provides GameTextFormatter under this field name; the home, games, play-offs, player and
      // game-detail view models receive it.
      this.provideGameStateRulesProvider = DoubleCheck.provider(ServiceModule_ProvideGameStateRulesFactory.create(serviceModuleParam, providesApplicationProvider));
      // StatsService depends on AdminService and PlayerStore, so building stats also builds the
      // admin chain.
      this.provideStatsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideStatsServiceFactory.create(serviceModuleParam, provideObjectStoreProvider, provideApiGatewayProvider, provideTeamServiceProvider, providePlayerRoleMappingsProvider, provideAdminServiceProvider));
      // The StarFlight client receives the same OkHttpClient as the APIs.
      this.provideStarFlightClientProvider = DoubleCheck.provider(ServiceModule_ProvideStarFlightClientFactory.create(serviceModuleParam, providesApplicationProvider, provideOkHttpClientProvider));
      // The subscription service shares the favourite-team service and the database with
      // NotificationsService.
      this.provideStarFlightSubscriptionServiceProvider = DoubleCheck.provider(ServiceModule_ProvideStarFlightSubscriptionServiceFactory.create(serviceModuleParam, provideFavoriteTeamServiceProvider, provideLiigaDbProvider, provideStarFlightClientProvider));
      this.provideMobilePurchaseApiGatewayProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseApiGatewayFactory.create(serviceModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideRemoteConfigServiceProvider));
      this.provideProductTextFormatterProvider = DoubleCheck.provider(ServiceModule_ProvideProductTextFormatterFactory.create(serviceModuleParam, providesApplicationProvider));
      // MobilePurchaseService is taken by the seat, payment card, order and view-model-factory
      // providers below, so it must stay ahead of them.
      this.provideMobilePurchaseServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseServiceFactory.create(serviceModuleParam, provideMobilePurchaseApiGatewayProvider, provideRemoteConfigServiceProvider, provideProductTextFormatterProvider));
      this.provideMobilePurchaseSeatServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseSeatServiceFactory.create(serviceModuleParam, provideMobilePurchaseServiceProvider));
      this.providePaymentCardServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePaymentCardServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideMobilePurchaseServiceProvider));
      this.provideMobilePurchaseOrderServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseOrderServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideMobilePurchaseServiceProvider));
      // The cart service takes no other provider.
      this.provideMobilePurchaseCartServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseCartServiceFactory.create(serviceModuleParam));
      this.provideStripeServiceProvider = DoubleCheck.provider(ServiceModule_ProvideStripeServiceFactory.create(serviceModuleParam, providesApplicationProvider));
      // The view-model factory needs the product formatter and both the purchase and order
      // services, so it follows them.
      this.provideMobilePurchaseVMFactoryProvider = DoubleCheck.provider(ServiceModule_ProvideMobilePurchaseVMFactoryFactory.create(serviceModuleParam, providesApplicationProvider, provideProductTextFormatterProvider, provideMobilePurchaseServiceProvider, provideMobilePurchaseOrderServiceProvider));
      // Team subscription depends only on the Application, remote config and TokenManager.
      this.provideTeamSubscriptionServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTeamSubscriptionServiceFactory.create(serviceModuleParam, providesApplicationProvider, provideRemoteConfigServiceProvider, provideTokenManagerProvider));
      // The stats table filter factory takes the player role mappings; only StatsTablesViewModel
      // receives it.
      this.provideFilterFactoryProvider = DoubleCheck.provider(ServiceModule_ProvideFilterFactoryFactory.create(serviceModuleParam, providesApplicationProvider, providePlayerRoleMappingsProvider));
      this.provideMenuItemBuilderProvider = DoubleCheck.provider(ServiceModule_ProvideMenuItemBuilderFactory.create(serviceModuleParam, providesApplicationProvider));
    }

    /**
     * View models, in ViewModelModule's order. The seven without a checked-in factory are built
     * from their constructors, with the arguments in the order each constructor declares them.
     */
    private void initialize2() {
      // Lambdas read the fields when get() runs, not when they are assigned, and call get() on
      // each service, so the singletons are fetched for every new view model. Argument order
      // follows each constructor: here remote config comes before team subscription, while
      // TeamHomeViewModel takes them the other way round.
      this.liigaHomeViewModelProvider = () -> new LiigaHomeViewModel(provideGameServiceProvider.get(), provideGameStateRulesProvider.get(), provideNewsServiceProvider.get(), provideAdminServiceProvider.get(), provideHtmlStringConverterProvider.get(), provideRemoteConfigServiceProvider.get(), provideTeamSubscriptionServiceProvider.get());
      this.teamHomeViewModelProvider = () -> new TeamHomeViewModel(provideGameServiceProvider.get(), provideGameStateRulesProvider.get(), provideNewsServiceProvider.get(), provideAdminServiceProvider.get(), provideHtmlStringConverterProvider.get(), provideTeamSubscriptionServiceProvider.get(), provideRemoteConfigServiceProvider.get());
      this.gamesViewModelProvider = () -> new GamesViewModel(provideGameStoreProvider.get(), provideGameServiceProvider.get(), provideGameStateRulesProvider.get(), provideFavoriteTeamServiceProvider.get(), provideAuthenticationServiceProvider.get(), provideNotificationsServiceProvider.get(), provideRemoteConfigServiceProvider.get());
      // Factory-based providers hold the provider objects themselves, so a service is built no
      // later than the first view model that needs it.
      this.articleViewModelProvider = ArticleViewModel_Factory.create(provideNewsServiceProvider, provideHtmlStringConverterProvider);
      // MainViewModel takes eight providers, from connectivity to notifications, each resolved
      // when a new instance is created.
      this.mainViewModelProvider = MainViewModel_Factory.create(provideConnectivityProvider, provideAdminServiceProvider, provideOnBoardingServiceProvider, provideTokenManagerProvider, provideAuthenticationServiceProvider, provideSeasonCardsServiceProvider, provideTeamSubscriptionServiceProvider, provideNotificationsServiceProvider);
      this.smsLoginViewModelProvider = () -> new SmsLoginViewModel(provideAdminServiceProvider.get(), provideAuthenticationServiceProvider.get());
      this.accountLoginViewModelProvider = AccountLoginViewModel_Factory.create(provideAuthenticationServiceProvider, provideAdminServiceProvider, provideRemoteConfigServiceProvider, provideSeasonCardsServiceProvider, provideTeamSubscriptionServiceProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(provideRemoteConfigServiceProvider, provideAuthenticationServiceProvider, provideAdminServiceProvider);
      this.playOffsViewModelProvider = PlayOffsViewModel_Factory.create(provideGameServiceProvider, provideGameStateRulesProvider);
      this.teamViewModelProvider = TeamViewModel_Factory.create(provideTeamServiceProvider, providePlayerRoleMappingsProvider, providerPlayerFormatterProvider, provideFavoriteTeamServiceProvider);
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(provideNotificationSettingsServiceProvider, provideAuthenticationServiceProvider);
      this.teamSubscriptionViewModelProvider = TeamSubscriptionViewModel_Factory.create(provideTeamSubscriptionServiceProvider, provideAuthenticationServiceProvider);
      // The teams and favourite-team selection view models both take only the favourite-team
      // service, so they work on the same instance.
      this.teamsViewModelProvider = () -> new TeamsViewModel(provideFavoriteTeamServiceProvider.get());
      this.favoriteTeamsSelectionViewModelProvider = () -> new FavoriteTeamsSelectionViewModel(provideFavoriteTeamServiceProvider.get());
      this.singleGameNotificationsViewModelProvider = SingleGameNotificationsViewModel_Factory.create(provideLiigaDbProvider, providePushResourcesProvider, provideGameStoreProvider);
      this.updateGenderViewModelProvider = UpdateGenderViewModel_Factory.create(provideAuthenticationServiceProvider);
      this.updateAgeViewModelProvider = UpdateAgeViewModel_Factory.create(provideAuthenticationServiceProvider);
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(provideAuthenticationServiceProvider);
      // PlayerViewModel combines PlayerStore with StatsService, which already holds that same
      // PlayerStore.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(provideTeamServiceProvider, provideStatsServiceProvider, providerPlayerFormatterProvider, providePlayerRoleMappingsProvider, provideGameStateRulesProvider);
      this.feedFragmentViewModelProvider = () -> new FeedFragmentViewModel(provideAuthenticationServiceProvider.get(), provideRemoteConfigServiceProvider.get(), provideTeamSubscriptionServiceProvider.get());
      // ProfileViewModel_Factory also fills the notificationsService field through
      // ProfileViewModel_MembersInjector, so nothing else has to be injected here.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(provideAuthenticationServiceProvider, provideNotificationsServiceProvider);
      this.gameListFilterViewModelProvider = GameListFilterViewModel_Factory.create(provideFavoriteTeamServiceProvider);
      this.allGamesNotificationsViewModelProvider = AllGamesNotificationsViewModel_Factory.create(provideLiigaDbProvider, provideFavoriteTeamServiceProvider);
      this.menuViewModelProvider = MenuViewModel_Factory.create(provideMenuItemBuilderProvider, provideMenuServiceProvider, provideTokenManagerProvider, provideAuthenticationServiceProvider, provideTeamSubscriptionServiceProvider);
      // PaymentViewModel is the only view model given the Stripe service.
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(provideStripeServiceProvider, provideAdminServiceProvider, provideProductTextFormatterProvider);
      this.productsViewModelProvider = ProductsViewModel_Factory.create(provideAdminServiceProvider, provideTokenManagerProvider, provideProductTextFormatterProvider, provideRemoteConfigServiceProvider, provideTeamSubscriptionServiceProvider);
      this.seasonCardsViewModelProvider = SeasonCardsViewModel_Factory.create(provideSeasonCardsServiceProvider, provideTokenManagerProvider, provideRemoteConfigServiceProvider);
      this.mainNavigationViewModelProvider = MainNavigationViewModel_Factory.create(provideAdminServiceProvider);
      this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(provideAdminServiceProvider, provideProductTextFormatterProvider, provideTokenManagerProvider);
      // StatsViewModel and StatsTablesViewModel share StatsService and the player formatter; only
      // the tables view model gets the filter factory.
      this.statsViewModelProvider = StatsViewModel_Factory.create(provideStatsServiceProvider, providerPlayerFormatterProvider, provideGameStoreProvider);
      this.statsTablesViewModelProvider = StatsTablesViewModel_Factory.create(provideStatsServiceProvider, providerPlayerFormatterProvider, provideFilterFactoryProvider, provideFavoriteTeamServiceProvider);
      this.borrowSeasonCardViewModelProvider = BorrowSeasonCardViewModel_Factory.create(provideSeasonCardsServiceProvider, provideAuthenticationServiceProvider, provideRemoteConfigServiceProvider);
      this.receiptDetailsViewModelProvider = ReceiptDetailsViewModel_Factory.create(provideAdminServiceProvider, provideProductTextFormatterProvider);
      this.obtainCouponViewModelProvider = ObtainCouponViewModel_Factory.create(provideAdminServiceProvider, provideProductTextFormatterProvider);
      // MobilePurchaseViewModel takes ten providers, including analytics. The purchase, cart,
      // seat, payment card and order services all reach it directly, but the mobile purchase API
      // gateway does not.
      this.mobilePurchaseViewModelProvider = MobilePurchaseViewModel_Factory.create(provideMobilePurchaseServiceProvider, provideMobilePurchaseCartServiceProvider, provideAuthenticationServiceProvider, provideProductTextFormatterProvider, provideRemoteConfigServiceProvider, providePaymentCardServiceProvider, provideMobilePurchaseVMFactoryProvider, provideMobilePurchaseOrderServiceProvider, provideMobilePurchaseSeatServiceProvider, provideAnalyticsServiceProvider);
      this.mobilePurchaseReceiptsViewModelProvider = MobilePurchaseReceiptsViewModel_Factory.create(provideMobilePurchaseServiceProvider, provideAuthenticationServiceProvider, provideRemoteConfigServiceProvider, provideMobilePurchaseVMFactoryProvider);
      this.mobilePurchaseOrderStatusViewModelProvider = MobilePurchaseOrderStatusViewModel_Factory.create(provideRemoteConfigServiceProvider, provideAuthenticationServiceProvider, provideMobilePurchaseOrderServiceProvider, provideMobilePurchaseServiceProvider);
      // The messaging view model receives the AdminApi provider itself, not AdminService.
      this.messagingViewModelProvider = MessagingViewModel_Factory.create(provideAdminApiProvider);
    }

    /**
     * Builds a new map on each call, with one entry per view-model class. Each value is cast to
     * the raw Provider type so that differently typed providers fit in one map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // GameDetailsViewModel has no field; its factory is created inline, so each call of this
      // method makes a new one over the same service providers.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(38)
          .put(LiigaHomeViewModel.class, (Provider) liigaHomeViewModelProvider)
          .put(TeamHomeViewModel.class, (Provider) teamHomeViewModelProvider)
          .put(GamesViewModel.class, (Provider) gamesViewModelProvider)
          .put(ArticleViewModel.class, (Provider) articleViewModelProvider)
          .put(GameDetailsViewModel.class, (Provider) GameDetailsViewModel_Factory.create(provideGameServiceProvider, provideGameStoreProvider, provideGameStateRulesProvider, providerPlayerFormatterProvider, provideStatsServiceProvider, provideShotMapServiceProvider, provideRemoteConfigServiceProvider, provideAuthenticationServiceProvider, provideNotificationsServiceProvider))
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(SmsLoginViewModel.class, (Provider) smsLoginViewModelProvider)
          .put(AccountLoginViewModel.class, (Provider) accountLoginViewModelProvider)
          .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
          .put(PlayOffsViewModel.class, (Provider) playOffsViewModelProvider)
          .put(TeamViewModel.class, (Provider) teamViewModelProvider)
          .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider)
          .put(TeamSubscriptionViewModel.class, (Provider) teamSubscriptionViewModelProvider)
          .put(TeamsViewModel.class, (Provider) teamsViewModelProvider)
          .put(FavoriteTeamsSelectionViewModel.class, (Provider) favoriteTeamsSelectionViewModelProvider)
          .put(SingleGameNotificationsViewModel.class, (Provider) singleGameNotificationsViewModelProvider)
          .put(UpdateGenderViewModel.class, (Provider) updateGenderViewModelProvider)
          .put(UpdateAgeViewModel.class, (Provider) updateAgeViewModelProvider)
          .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
          .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
          .put(FeedFragmentViewModel.class, (Provider) feedFragmentViewModelProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(GameListFilterViewModel.class, (Provider) gameListFilterViewModelProvider)
          .put(AllGamesNotificationsViewModel.class, (Provider) allGamesNotificationsViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
          .put(ProductsViewModel.class, (Provider) productsViewModelProvider)
          .put(SeasonCardsViewModel.class, (Provider) seasonCardsViewModelProvider)
          .put(MainNavigationViewModel.class, (Provider) mainNavigationViewModelProvider)
          .put(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider)
          .put(StatsViewModel.class, (Provider) statsViewModelProvider)
          .put(StatsTablesViewModel.class, (Provider) statsTablesViewModelProvider)
          .put(BorrowSeasonCardViewModel.class, (Provider) borrowSeasonCardViewModelProvider)
          .put(ReceiptDetailsViewModel.class, (Provider) receiptDetailsViewModelProvider)
          .put(ObtainCouponViewModel.class, (Provider) obtainCouponViewModelProvider)
          .put(MobilePurchaseViewModel.class, (Provider) mobilePurchaseViewModelProvider)
          .put(MobilePurchaseReceiptsViewModel.class, (Provider) mobilePurchaseReceiptsViewModelProvider)
          .put(MobilePurchaseOrderStatusViewModel.class, (Provider) mobilePurchaseOrderStatusViewModelProvider)
          .put(MessagingViewModel.class, (Provider) messagingViewModelProvider)
          .build();
    }

    /**
     * LiigaVmFactory is unscoped, as ViewModelModule binds it: each call gets a new factory over
     * the same view-model providers.
     */
    @Override
    public ViewModelProvider.Factory vmFactory() {
      // Because the map is rebuilt here, two vmFactory() calls share the service singletons and
      // view-model providers, but not the map or the GameDetails factory.
      return LiigaVmFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public TokenManager tokenManager() {
      // Accessors like this one return the component's singleton; the first call anywhere, here or
      // through a view model, constructs it together with its dependencies.
      return provideTokenManagerProvider.get();
    }

    @Override
    public AdminService adminService() {
      // Example: if adminService() is the first call made, it builds ApiGateway and, through it,
      // Gson, Connectivity, OkHttpClient, the four APIs, time and remote config; a later
      // authenticationService() reuses that gateway.
      return provideAdminServiceProvider.get();
    }

    @Override
    public AllGamesStore gameStore() {
      // Returns the same AllGamesStore that GameService and several view models receive.
      return provideGameStoreProvider.get();
    }

    @Override
    public AuthenticationService authenticationService() {
      // The same instance the login, sign-up and profile view models receive.
      return provideAuthenticationServiceProvider.get();
    }

    /**
     * Unscoped, as MainViewRegistry provides it: each call builds a new ViewFactory.
     */
    @Override
    public ViewFactory<Fragment> mainViewFactory() {
      // Calls a static method with the stored module, and nothing is cached here between calls.
      return MainViewRegistry_ProvideMainViewFactoryFactory.provideMainViewFactory(mainViewRegistry);
    }

    @Override
    public AnalyticsService analyticsService() {
      // Returns the AnalyticsService that radio analytics and MobilePurchaseViewModel also hold.
      return provideAnalyticsServiceProvider.get();
    }

    @Override
    public RadioAnalyticsService radioAnalyticsService() {
      // The first call also builds AnalyticsService and the time provider if they have not been
      // built yet.
      return provideRadioAnalyticsServiceProvider.get();
    }

    @Override
    public NotificationSettingsService notificationSettings() {
      // The same NotificationSettingsService that NotificationSettingsViewModel gets.
      return provideNotificationSettingsServiceProvider.get();
    }

    @Override
    public AppUsageService appUsageService() {
      // Reads the provider stored under the onboarding field name; both names refer to the same
      // singleton.
      return provideOnBoardingServiceProvider.get();
    }

    @Override
    public SeasonCardsService seasonCardsService() {
      // The same instance that the account login, main, season cards and borrow view models
      // receive.
      return provideSeasonCardsServiceProvider.get();
    }

    @Override
    public NotificationsService notificationsService() {
      // Shares its instance with the games, main, profile and game-detail view models.
      return provideNotificationsServiceProvider.get();
    }

    @Override
    public RemoteConfigService remoteConfigService() {
      // RemoteConfigService is built from the module alone, with no other provider.
      return provideRemoteConfigServiceProvider.get();
    }

    @Override
    public StarFlightSubscriptionService startFlightSubscriptionService() {
      // The first call builds the StarFlight client over the shared OkHttpClient, plus the
      // favourite-team service and database if they have not been built yet.
      return provideStarFlightSubscriptionServiceProvider.get();
    }
  }
}
