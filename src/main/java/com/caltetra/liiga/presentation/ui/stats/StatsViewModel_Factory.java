package com.caltetra.liiga.presentation.ui.stats;

import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;

import me.Factory;

import rf.Provider2;

/**
 * Supplies StatsViewModel instances. The factory keeps providers rather than services, so each
 * dependency is fetched only when get() runs.
 */
public final class StatsViewModel_Factory implements Factory<StatsViewModel> {
  private final Provider2<StatsService> statsServiceProvider;

  private final Provider2<PlayerFormatter> playerFormatterProvider;

  private final Provider2<AllGamesStore> allGamesStoreProvider;

  public StatsViewModel_Factory(Provider2<StatsService> statsServiceProvider,
      Provider2<PlayerFormatter> playerFormatterProvider,
      Provider2<AllGamesStore> allGamesStoreProvider) {
    // Stored without checks. A null provider fails only inside get().
    this.statsServiceProvider = statsServiceProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.allGamesStoreProvider = allGamesStoreProvider;
  }

  public static StatsViewModel_Factory create(Provider2<StatsService> statsServiceProvider,
      Provider2<PlayerFormatter> playerFormatterProvider,
      Provider2<AllGamesStore> allGamesStoreProvider) {
    return new StatsViewModel_Factory(statsServiceProvider, playerFormatterProvider, allGamesStoreProvider);
  }

  public static StatsViewModel newInstance(StatsService statsService,
      PlayerFormatter playerFormatter, AllGamesStore allGamesStore) {
    return new StatsViewModel(statsService, playerFormatter, allGamesStore);
  }

  @Override
  public StatsViewModel get() {
    // Each call queries all three providers and returns a new view model. The argument order must
    // stay in step with StatsViewModel's constructor.
    return newInstance(statsServiceProvider.get(), playerFormatterProvider.get(), allGamesStoreProvider.get());
  }
}
