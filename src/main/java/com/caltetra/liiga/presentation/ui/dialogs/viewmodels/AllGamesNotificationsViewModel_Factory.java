/*
 * Supplies AllGamesNotificationsViewModel objects to Dagger by holding providers for the Room
 * database and the favorite team service, and resolving both each time get runs. create is a
 * static alias for the constructor, and newInstance lets callers build the view model from
 * instances they already have.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.liiga.room.LiigaDb;
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllGamesNotificationsViewModel_Factory implements Factory<AllGamesNotificationsViewModel> {
  private final Provider<LiigaDb> liigaDbProvider;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  public AllGamesNotificationsViewModel_Factory(Provider<LiigaDb> liigaDbProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    this.liigaDbProvider = liigaDbProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  @Override
  public AllGamesNotificationsViewModel get() {
    // The database comes first, then the favorite team service, matching the parameter order of
    // newInstance.
    return newInstance(liigaDbProvider.get(), favoriteTeamServiceProvider.get());
  }

  public static AllGamesNotificationsViewModel_Factory create(
      Provider<LiigaDb> liigaDbProvider, Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new AllGamesNotificationsViewModel_Factory(liigaDbProvider, favoriteTeamServiceProvider);
  }

  public static AllGamesNotificationsViewModel newInstance(LiigaDb liigaDb,
      FavoriteTeamService favoriteTeamService) {
    return new AllGamesNotificationsViewModel(liigaDb, favoriteTeamService);
  }
}
