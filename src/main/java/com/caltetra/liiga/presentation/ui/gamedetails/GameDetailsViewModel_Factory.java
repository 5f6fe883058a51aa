/*
 * Assembles GameDetailsViewModel for Dagger from nine providers covering game data, the all-games
 * store, game and player text formatting, stats, shot maps, remote config, authentication and
 * notifications. The constructor and create only store the providers, and nothing is resolved
 * until get pulls one value from each and forwards them positionally to newInstance. newInstance
 * calls the view model constructor directly and can be used where the dependencies are already at
 * hand. Adding or removing a dependency means changing the fields, both parameter lists, get and
 * newInstance together, keeping the same order everywhere.
 */
package com.caltetra.liiga.presentation.ui.gamedetails;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.games.GameService;
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;
import com.caltetra.liiga.core.features.games.shotmap.ShotMapService;
import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;
import com.caltetra.liiga.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailsViewModel_Factory implements Factory<GameDetailsViewModel> {
  private final Provider<GameService> gameServiceProvider;

  private final Provider<AllGamesStore> allGamesStoreProvider;

  private final Provider<GameTextFormatter> gameTextFormatterProvider;

  /**
   * Typed as PlayerFormatter although its name says text formatter; it feeds the
   * playerTextFormatter argument of the view model.
   */
  private final Provider<PlayerFormatter> playerTextFormatterProvider;

  private final Provider<StatsService> statsServiceProvider;

  private final Provider<ShotMapService> shotMapServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Parameters are only assigned, not checked, so a null provider surfaces as a
   * NullPointerException later, when get dereferences it.
   */
  public GameDetailsViewModel_Factory(Provider<GameService> gameServiceProvider,
      Provider<AllGamesStore> allGamesStoreProvider,
      Provider<GameTextFormatter> gameTextFormatterProvider,
      Provider<PlayerFormatter> playerTextFormatterProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ShotMapService> shotMapServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.allGamesStoreProvider = allGamesStoreProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
    this.playerTextFormatterProvider = playerTextFormatterProvider;
    this.statsServiceProvider = statsServiceProvider;
    this.shotMapServiceProvider = shotMapServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public GameDetailsViewModel get() {
    // All nine types differ, so a misplaced argument here fails to compile. The order follows the
    // view model constructor: game service, store, game formatter, player formatter, stats, shot
    // map, remote config, authentication, notifications.
    return newInstance(gameServiceProvider.get(), allGamesStoreProvider.get(), gameTextFormatterProvider.get(), playerTextFormatterProvider.get(), statsServiceProvider.get(), shotMapServiceProvider.get(), remoteConfigServiceProvider.get(), authenticationServiceProvider.get(), notificationsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static GameDetailsViewModel_Factory create(Provider<GameService> gameServiceProvider,
      Provider<AllGamesStore> allGamesStoreProvider,
      Provider<GameTextFormatter> gameTextFormatterProvider,
      Provider<PlayerFormatter> playerTextFormatterProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<ShotMapService> shotMapServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new GameDetailsViewModel_Factory(gameServiceProvider, allGamesStoreProvider, gameTextFormatterProvider, playerTextFormatterProvider, statsServiceProvider, shotMapServiceProvider, remoteConfigServiceProvider, authenticationServiceProvider, notificationsServiceProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must supply every dependency themselves.
   */
  public static GameDetailsViewModel newInstance(GameService gameService,
      AllGamesStore allGamesStore, GameTextFormatter gameTextFormatter,
      PlayerFormatter playerTextFormatter, StatsService statsService,
      ShotMapService shotMapService, RemoteConfigService remoteConfigService,
      AuthenticationService authenticationService, NotificationsService notificationsService) {
    return new GameDetailsViewModel(gameService, allGamesStore, gameTextFormatter, playerTextFormatter, statsService, shotMapService, remoteConfigService, authenticationService, notificationsService);
  }
}
