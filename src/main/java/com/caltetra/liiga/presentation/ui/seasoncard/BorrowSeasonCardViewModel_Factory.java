/*
 * Supplies BorrowSeasonCardViewModel objects through Dagger's Factory contract. Either create() or
 * the constructor captures providers for the season-card service, the authentication service and
 * the remote config service. get() then resolves all three and hands them to newInstance, which
 * calls the view model's constructor with them in the same order.
 */
package com.caltetra.liiga.presentation.ui.seasoncard;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BorrowSeasonCardViewModel_Factory implements Factory<BorrowSeasonCardViewModel> {
  private final Provider<SeasonCardsService> seasonCardsServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public BorrowSeasonCardViewModel_Factory(
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // The providers are stored as they are, without being resolved. A null provider is not checked
    // here and only shows up as a NullPointerException when get() calls it.
    this.seasonCardsServiceProvider = seasonCardsServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static BorrowSeasonCardViewModel_Factory create(
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new BorrowSeasonCardViewModel_Factory(seasonCardsServiceProvider, authenticationServiceProvider, remoteConfigServiceProvider);
  }

  /**
   * Static, so wiring code or a test can build the view model from ready service objects without
   * any providers.
   */
  public static BorrowSeasonCardViewModel newInstance(SeasonCardsService seasonCardsService,
      AuthenticationService authenticationService, RemoteConfigService remoteConfigService) {
    return new BorrowSeasonCardViewModel(seasonCardsService, authenticationService, remoteConfigService);
  }

  @Override
  public BorrowSeasonCardViewModel get() {
    // Resolves the providers on every call rather than once, so two get() calls yield two separate
    // view models.
    return newInstance(seasonCardsServiceProvider.get(), authenticationServiceProvider.get(), remoteConfigServiceProvider.get());
  }
}
