package com.caltetra.liiga.presentation.ui.stats.table;

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;

import me.Factory;

import rf.Provider2;

/**
 * Supplies StatsTablesViewModel instances with four dependencies, including the
 * StatsTableFilterFactory. None is fetched until get() is called.
 */
public final class StatsTablesViewModel_Factory implements Factory<StatsTablesViewModel> {
  private final Provider2<StatsService> statsServiceProvider;

  private final Provider2<PlayerFormatter> playerFormatterProvider;

  private final Provider2<StatsTableFilterFactory> filterFactoryProvider;

  private final Provider2<FavoriteTeamService> favoriteTeamServiceProvider;

  public StatsTablesViewModel_Factory(Provider2<StatsService> statsServiceProvider,
      Provider2<PlayerFormatter> playerFormatterProvider,
      Provider2<StatsTableFilterFactory> filterFactoryProvider,
      Provider2<FavoriteTeamService> favoriteTeamServiceProvider) {
    // No null checks. A null provider surfaces as a NullPointerException only when get() runs.
    this.statsServiceProvider = statsServiceProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.filterFactoryProvider = filterFactoryProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  public static StatsTablesViewModel_Factory create(Provider2<StatsService> statsServiceProvider,
      Provider2<PlayerFormatter> playerFormatterProvider,
      Provider2<StatsTableFilterFactory> filterFactoryProvider,
      Provider2<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new StatsTablesViewModel_Factory(statsServiceProvider, playerFormatterProvider, filterFactoryProvider, favoriteTeamServiceProvider);
  }

  /**
   * Use directly when all four services are already at hand, skipping the providers.
   */
  public static StatsTablesViewModel newInstance(StatsService statsService,
      PlayerFormatter playerFormatter, StatsTableFilterFactory filterFactory,
      FavoriteTeamService favoriteTeamService) {
    return new StatsTablesViewModel(statsService, playerFormatter, filterFactory, favoriteTeamService);
  }

  @Override
  public StatsTablesViewModel get() {
    // Every call asks all four providers again and builds a new view model. Arguments go in
    // constructor order: stats, formatter, filter factory, favorites.
    return newInstance(statsServiceProvider.get(), playerFormatterProvider.get(), filterFactoryProvider.get(), favoriteTeamServiceProvider.get());
  }
}
