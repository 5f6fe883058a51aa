/*
 * Builds StatsViewModel objects from a StatsService, a PlayerFormatter and an AllGamesStore.
 * Providers for these are captured when the factory is made, through either create() or the
 * constructor. They are queried only when get() asks for a view model, which newInstance then
 * constructs.
 */
package com.caltetra.liiga.presentation.ui.stats;

import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider<StatsService> statsServiceProvider;

  private final Provider<PlayerFormatter> playerFormatterProvider;

  /**
   * The games store is passed last, after the formatter, so the three parameters line up with
   * StatsViewModel's constructor.
   */
  private final Provider<AllGamesStore> allGamesStoreProvider;

  public StatsViewModel_Factory(Provider<StatsService> statsServiceProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<AllGamesStore> allGamesStoreProvider) {
    this.statsServiceProvider = statsServiceProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.allGamesStoreProvider = allGamesStoreProvider;
  }

  public static StatsViewModel_Factory create(Provider<StatsService> statsServiceProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<AllGamesStore> allGamesStoreProvider) {
    return new StatsViewModel_Factory(statsServiceProvider, playerFormatterProvider, allGamesStoreProvider);
  }

  public static StatsViewModel newInstance(StatsService statsService,
      PlayerFormatter playerFormatter, AllGamesStore allGamesStore) {
    return new StatsViewModel(statsService, playerFormatter, allGamesStore);
  }

  @Override
  public StatsViewModel get() {
    // Nothing is cached. Every call queries all three providers and returns a new view model.
    return newInstance(statsServiceProvider.get(), playerFormatterProvider.get(), allGamesStoreProvider.get());
  }
}
