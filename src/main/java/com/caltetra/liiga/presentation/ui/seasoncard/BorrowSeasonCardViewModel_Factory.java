package com.caltetra.liiga.presentation.ui.seasoncard;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;

import me.Factory;

import rf.Provider2;

/**
 * Supplies BorrowSeasonCardViewModel instances. Creating the factory never calls a provider; the
 * three dependencies are pulled only inside get().
 */
public final class BorrowSeasonCardViewModel_Factory implements Factory<BorrowSeasonCardViewModel> {
  private final Provider2<SeasonCardsService> seasonCardsServiceProvider;

  private final Provider2<AuthenticationService> authenticationServiceProvider;

  private final Provider2<RemoteConfigService> remoteConfigServiceProvider;

  public BorrowSeasonCardViewModel_Factory(
      Provider2<SeasonCardsService> seasonCardsServiceProvider,
      Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<RemoteConfigService> remoteConfigServiceProvider) {
    // Nothing is null-checked here. A null provider surfaces only as a NullPointerException when
    // get() runs.
    this.seasonCardsServiceProvider = seasonCardsServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static BorrowSeasonCardViewModel_Factory create(
      Provider2<SeasonCardsService> seasonCardsServiceProvider,
      Provider2<AuthenticationService> authenticationServiceProvider,
      Provider2<RemoteConfigService> remoteConfigServiceProvider) {
    return new BorrowSeasonCardViewModel_Factory(seasonCardsServiceProvider, authenticationServiceProvider, remoteConfigServiceProvider);
  }

  public static BorrowSeasonCardViewModel newInstance(SeasonCardsService seasonCardsService,
      AuthenticationService authenticationService, RemoteConfigService remoteConfigService) {
    return new BorrowSeasonCardViewModel(seasonCardsService, authenticationService, remoteConfigService);
  }

  @Override
  public BorrowSeasonCardViewModel get() {
    // A new view model per call. The providers are read in the same order as the constructor's
    // parameters: season cards, authentication, remote config.
    return newInstance(seasonCardsServiceProvider.get(), authenticationServiceProvider.get(), remoteConfigServiceProvider.get());
  }
}
