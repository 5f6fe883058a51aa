/*
 * Supplies a MainViewModel by constructing it directly from eight dependencies: connectivity plus
 * the admin, app usage, token manager, authentication, season cards, team subscription and
 * notifications services. The constructor keeps one provider per dependency, and get() resolves
 * all eight and passes them to newInstance, which calls the MainViewModel constructor. create() is
 * the static entry point that wraps the providers without resolving them, and newInstance can be
 * called directly when the instances are already at hand.
 */
package com.caltetra.liiga.presentation;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.onboarding.AppUsageService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;
import com.caltetra.liiga.core.network.Connectivity;
import com.caltetra.liiga.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Connectivity> connectivityProvider;

  private final Provider<AdminService> adminServiceProvider;

  private final Provider<AppUsageService> appUsageServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<SeasonCardsService> seasonCardsServiceProvider;

  private final Provider<TeamSubscriptionService> teamSubscriptionServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Stores providers only and resolves nothing yet, so building this factory creates no service.
   */
  public MainViewModel_Factory(Provider<Connectivity> connectivityProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<AppUsageService> appUsageServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.connectivityProvider = connectivityProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.appUsageServiceProvider = appUsageServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.seasonCardsServiceProvider = seasonCardsServiceProvider;
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order,
    // connectivity first and notifications last. A provider that throws stops the rest from being
    // asked, and no MainViewModel is built. Each call yields a new MainViewModel, because
    // newInstance always uses new.
    return newInstance(connectivityProvider.get(), adminServiceProvider.get(), appUsageServiceProvider.get(), tokenManagerProvider.get(), authenticationServiceProvider.get(), seasonCardsServiceProvider.get(), teamSubscriptionServiceProvider.get(), notificationsServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Connectivity> connectivityProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<AppUsageService> appUsageServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new MainViewModel_Factory(connectivityProvider, adminServiceProvider, appUsageServiceProvider, tokenManagerProvider, authenticationServiceProvider, seasonCardsServiceProvider, teamSubscriptionServiceProvider, notificationsServiceProvider);
  }

  /**
   * Passes the arguments straight to the MainViewModel constructor in the same order and does no
   * null check, unlike the module-backed factories, so a null dependency reaches the view model
   * unchanged.
   */
  public static MainViewModel newInstance(Connectivity connectivity, AdminService adminService,
      AppUsageService appUsageService, TokenManager tokenManager,
      AuthenticationService authenticationService, SeasonCardsService seasonCardsService,
      TeamSubscriptionService teamSubscriptionService,
      NotificationsService notificationsService) {
    return new MainViewModel(connectivity, adminService, appUsageService, tokenManager, authenticationService, seasonCardsService, teamSubscriptionService, notificationsService);
  }
}
