/*
 * Produces TeamViewModel objects for Dagger from four dependencies: a PlayerStore,
 * PlayerRoleMappings, a PlayerFormatter and a FavoriteTeamService. A provider for each is kept in
 * a final field. get() resolves them and forwards them to newInstance, whose parameter order
 * mirrors the TeamViewModel constructor. Apart from those providers, the factory shares no state
 * between calls.
 */
package com.caltetra.liiga.presentation.ui.team;

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.teams.PlayerFormatter;
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;
import com.caltetra.liiga.core.features.teams.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<PlayerStore> playerStoreProvider;

  /**
   * The field and parameter are called playerMappings although they carry PlayerRoleMappings.
   * create(), the constructor and newInstance all use that name.
   */
  private final Provider<PlayerRoleMappings> playerMappingsProvider;

  private final Provider<PlayerFormatter> playerFormatterProvider;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  public TeamViewModel_Factory(Provider<PlayerStore> playerStoreProvider,
      Provider<PlayerRoleMappings> playerMappingsProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    this.playerStoreProvider = playerStoreProvider;
    this.playerMappingsProvider = playerMappingsProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  /**
   * Static counterpart to the constructor. The four providers go in store, mappings, formatter,
   * favorite-team order, matching the fields they fill.
   */
  public static TeamViewModel_Factory create(Provider<PlayerStore> playerStoreProvider,
      Provider<PlayerRoleMappings> playerMappingsProvider,
      Provider<PlayerFormatter> playerFormatterProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new TeamViewModel_Factory(playerStoreProvider, playerMappingsProvider, playerFormatterProvider, favoriteTeamServiceProvider);
  }

  public static TeamViewModel newInstance(PlayerStore playerStore,
      PlayerRoleMappings playerMappings, PlayerFormatter playerFormatter,
      FavoriteTeamService favoriteTeamService) {
    return new TeamViewModel(playerStore, playerMappings, playerFormatter, favoriteTeamService);
  }

  @Override
  public TeamViewModel get() {
    // Calls all four providers each time. For example, two get() calls give two TeamViewModels,
    // and they share a PlayerStore only if its provider returns the same one.
    return newInstance(playerStoreProvider.get(), playerMappingsProvider.get(), playerFormatterProvider.get(), favoriteTeamServiceProvider.get());
  }
}
