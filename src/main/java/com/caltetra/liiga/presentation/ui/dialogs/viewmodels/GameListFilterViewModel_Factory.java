/*
 * Creates GameListFilterViewModel for Dagger by resolving a stored favorite team service provider
 * inside get and passing the service to newInstance. create is the static equivalent of the
 * constructor.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameListFilterViewModel_Factory implements Factory<GameListFilterViewModel> {
  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  public GameListFilterViewModel_Factory(
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  @Override
  public GameListFilterViewModel get() {
    // No instance is kept here, so every call builds a fresh view model from the provider's
    // current result.
    return newInstance(favoriteTeamServiceProvider.get());
  }

  public static GameListFilterViewModel_Factory create(
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new GameListFilterViewModel_Factory(favoriteTeamServiceProvider);
  }

  public static GameListFilterViewModel newInstance(FavoriteTeamService favoriteTeamService) {
    return new GameListFilterViewModel(favoriteTeamService);
  }
}
