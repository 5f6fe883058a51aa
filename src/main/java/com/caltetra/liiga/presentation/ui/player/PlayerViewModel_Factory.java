/*
 * Supplies PlayerViewModel instances to Dagger from five providers: a PlayerStore, a StatsService,
 * a PlayerFormatter, PlayerRoleMappings and a GameTextFormatter. The constructor or create stores
 * the providers, get() resolves them, and newInstance makes the single constructor call. A change
 * to PlayerViewModel's parameters must therefore be mirrored in all three places.
 */
package com.caltetra.liiga.presentation.ui.player;

import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;
import com.caltetra.liiga.core.features.teams.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<PlayerStore> playerStoreProvider;

  private final Provider<StatsService> statsServiceProvider;

  private final Provider<PlayerFormatter> playerFormatterProvider;

  /**
   * Provider of the PlayerRoleMappings; its value reaches the view model as the playerMappings
   * argument.
   */
  private final Provider<PlayerRoleMappings> playerMappingsProvider;

  private final Provider<GameTextFormatter> gameTextFormatterProvider;

  public PlayerViewModel_Factory(Provider<PlayerStore> playerStoreProvider, Provider<StatsService> statsServiceProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<PlayerRoleMappings> playerMappingsProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    this.playerStoreProvider = playerStoreProvider;
    this.statsServiceProvider = statsServiceProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.playerMappingsProvider = playerMappingsProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
  }

  /**
   * Does the same as the constructor: it only captures the providers and resolves none of them.
   */
  public static PlayerViewModel_Factory create(Provider<PlayerStore> playerStoreProvider,
      Provider<StatsService> statsServiceProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<PlayerRoleMappings> playerMappingsProvider,
      Provider<GameTextFormatter> gameTextFormatterProvider) {
    return new PlayerViewModel_Factory(playerStoreProvider, statsServiceProvider, playerFormatterProvider, playerMappingsProvider, gameTextFormatterProvider);
  }

  /**
   * Direct construction path for callers that already have the five dependencies, so the providers
   * are not used.
   */
  public static PlayerViewModel newInstance(PlayerStore playerStore, StatsService statsService,
      PlayerFormatter playerFormatter, PlayerRoleMappings playerMappings,
      GameTextFormatter gameTextFormatter) {
    return new PlayerViewModel(playerStore, statsService, playerFormatter, playerMappings, gameTextFormatter);
  }

  @Override
  public PlayerViewModel get() {
    // Each call asks every provider afresh. Whether two view models share a store or service
    // depends on how those providers are bound, not on this factory.
    return newInstance(playerStoreProvider.get(), statsServiceProvider.get(), playerFormatterProvider.get(), playerMappingsProvider.get(), gameTextFormatterProvider.get());
  }
}
