/*
 * Supplies StatsTablesViewModel instances with four dependencies: a StatsService, a
 * PlayerFormatter, a StatsTableFilterFactory from this same package, and a FavoriteTeamService.
 * The factory stores one provider for each. get() resolves them in that order and passes the
 * results to newInstance, which calls the view model constructor. Code that already holds the four
 * objects can call newInstance directly.
 */
package com.caltetra.liiga.presentation.ui.stats.table;

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsTablesViewModel_Factory implements Factory<StatsTablesViewModel> {
  private final Provider<StatsService> statsServiceProvider;

  private final Provider<PlayerFormatter> playerFormatterProvider;

  /**
   * This provider yields the StatsTableFilterFactory object itself, which is handed to the view
   * model as it is.
   */
  private final Provider<StatsTableFilterFactory> filterFactoryProvider;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  public StatsTablesViewModel_Factory(Provider<StatsService> statsServiceProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<StatsTableFilterFactory> filterFactoryProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    // These lines only assign fields. The four providers are not called here, so wiring this
    // factory does not construct any dependency.
    this.statsServiceProvider = statsServiceProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.filterFactoryProvider = filterFactoryProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  public static StatsTablesViewModel_Factory create(Provider<StatsService> statsServiceProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<StatsTableFilterFactory> filterFactoryProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new StatsTablesViewModel_Factory(statsServiceProvider, playerFormatterProvider, filterFactoryProvider, favoriteTeamServiceProvider);
  }

  public static StatsTablesViewModel newInstance(StatsService statsService,
      PlayerFormatter playerFormatter, StatsTableFilterFactory filterFactory,
      FavoriteTeamService favoriteTeamService) {
    return new StatsTablesViewModel(statsService, playerFormatter, filterFactory, favoriteTeamService);
  }

  @Override
  public StatsTablesViewModel get() {
    // Makes four provider lookups per call, so each new view model gets whatever instances the
    // providers supply at that moment.
    return newInstance(statsServiceProvider.get(), playerFormatterProvider.get(), filterFactoryProvider.get(), favoriteTeamServiceProvider.get());
  }
}
