/*
 * Produces SeasonCardsViewModel objects for Dagger from three providers: a SeasonCardsService, a
 * TokenManager and a RemoteConfigService. The factory holds no state beyond those providers. Every
 * get() call pulls one value from each provider and constructs a fresh view model.
 */
package com.caltetra.liiga.presentation.ui.seasoncard;

import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonCardsViewModel_Factory implements Factory<SeasonCardsViewModel> {
  private final Provider<SeasonCardsService> seasonCardsServiceProvider;

  /**
   * Resolved only inside get(), so the view model receives whatever TokenManager this provider
   * returns at that moment.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public SeasonCardsViewModel_Factory(Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.seasonCardsServiceProvider = seasonCardsServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point that takes the
   * providers in the same order as the fields.
   */
  public static SeasonCardsViewModel_Factory create(
      Provider<SeasonCardsService> seasonCardsServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new SeasonCardsViewModel_Factory(seasonCardsServiceProvider, tokenManagerProvider, remoteConfigServiceProvider);
  }

  public static SeasonCardsViewModel newInstance(SeasonCardsService seasonCardsService,
      TokenManager tokenManager, RemoteConfigService remoteConfigService) {
    // The argument order must match the SeasonCardsViewModel constructor: the service first, then
    // the token manager, then remote config.
    return new SeasonCardsViewModel(seasonCardsService, tokenManager, remoteConfigService);
  }

  @Override
  public SeasonCardsViewModel get() {
    return newInstance(seasonCardsServiceProvider.get(), tokenManagerProvider.get(), remoteConfigServiceProvider.get());
  }
}
