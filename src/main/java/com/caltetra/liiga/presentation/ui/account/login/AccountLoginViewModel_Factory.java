/*
 * Creates AccountLoginViewModel objects for Dagger from five service providers: authentication,
 * admin, remote config, season cards and team subscription. The factory only stores the providers,
 * and nothing is resolved until get(). get() fetches one instance from each provider and passes
 * them to newInstance in constructor order. create is a static alternative to the constructor with
 * the same parameter order.
 */
package com.caltetra.liiga.presentation.ui.account.login;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoginViewModel_Factory implements Factory<AccountLoginViewModel> {
  /**
   * Each field holds a provider rather than a service, so resolution waits until get() and may
   * yield a new or shared instance per call, depending on the binding.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<SeasonCardsService> seasonCardsServiceProvider;

  private final Provider<TeamSubscriptionService> teamSubscriptionServiceProvider;

  public AccountLoginViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.seasonCardsServiceProvider = seasonCardsServiceProvider;
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
  }

  @Override
  public AccountLoginViewModel get() {
    // Argument order here must match both newInstance and the view model constructor. Since all
    // five parameter types differ, a mismatch fails to compile rather than silently swapping
    // services.
    return newInstance(
        authenticationServiceProvider.get(),
        adminServiceProvider.get(),
        remoteConfigServiceProvider.get(),
        seasonCardsServiceProvider.get(),
        teamSubscriptionServiceProvider.get());
  }

  public static AccountLoginViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    return new AccountLoginViewModel_Factory(
        authenticationServiceProvider,
        adminServiceProvider,
        remoteConfigServiceProvider,
        seasonCardsServiceProvider,
        teamSubscriptionServiceProvider);
  }

  /**
   * Direct construction path that needs no providers, for use when all five services are already
   * in hand.
   */
  public static AccountLoginViewModel newInstance(
      AuthenticationService authenticationService,
      AdminService adminService,
      RemoteConfigService remoteConfigService,
      SeasonCardsService seasonCardsService,
      TeamSubscriptionService teamSubscriptionService) {
    return new AccountLoginViewModel(
        authenticationService,
        adminService,
        remoteConfigService,
        seasonCardsService,
        teamSubscriptionService);
  }
}
