/*
 * Builds SingleGameNotificationsViewModel for Dagger from three providers: the Room database, push
 * resources and the all-games store. get resolves each provider in that order and passes the
 * values to newInstance, which calls the constructor with the same argument order. create is a
 * static shortcut for the constructor, and none of the providers is read until get runs.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.liiga.room.LiigaDb;
import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.features.notifications.PushResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleGameNotificationsViewModel_Factory implements Factory<SingleGameNotificationsViewModel> {
  private final Provider<LiigaDb> liigaDbProvider;

  private final Provider<PushResources> pushResourcesProvider;

  private final Provider<AllGamesStore> allGamesStoreProvider;

  public SingleGameNotificationsViewModel_Factory(Provider<LiigaDb> liigaDbProvider,
      Provider<PushResources> pushResourcesProvider,
      Provider<AllGamesStore> allGamesStoreProvider) {
    this.liigaDbProvider = liigaDbProvider;
    this.pushResourcesProvider = pushResourcesProvider;
    this.allGamesStoreProvider = allGamesStoreProvider;
  }

  @Override
  public SingleGameNotificationsViewModel get() {
    // Each get call resolves all three providers anew, so the view model receives whatever
    // instances the providers return at that moment.
    return newInstance(liigaDbProvider.get(), pushResourcesProvider.get(), allGamesStoreProvider.get());
  }

  public static SingleGameNotificationsViewModel_Factory create(
      Provider<LiigaDb> liigaDbProvider, Provider<PushResources> pushResourcesProvider,
      Provider<AllGamesStore> allGamesStoreProvider) {
    return new SingleGameNotificationsViewModel_Factory(liigaDbProvider, pushResourcesProvider, allGamesStoreProvider);
  }

  public static SingleGameNotificationsViewModel newInstance(LiigaDb liigaDb,
      PushResources pushResources, AllGamesStore allGamesStore) {
    return new SingleGameNotificationsViewModel(liigaDb, pushResources, allGamesStore);
  }
}
