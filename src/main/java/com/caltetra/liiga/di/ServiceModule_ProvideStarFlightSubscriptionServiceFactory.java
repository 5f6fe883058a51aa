/*
 * Builds a StarFlightSubscriptionService from a FavoriteTeamService, a LiigaDb and a
 * StarFlightClient via ServiceModule.provideStarFlightSubscriptionService. get() resolves the
 * three providers in that order and passes the values to the static helper, which rejects a null
 * result. The factory keeps no result, so each get() resolves all three again and calls the module
 * again.
 */
package com.caltetra.liiga.di;

import com.liiga.room.LiigaDb;
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.notifications.StarFlightSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import starflight.StarFlightClient;

public final class ServiceModule_ProvideStarFlightSubscriptionServiceFactory implements Factory<StarFlightSubscriptionService> {
  private final ServiceModule module;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  private final Provider<LiigaDb> liigaDbProvider;

  /**
   * Supplies the client that the static helper receives under the parameter name
   * subscriptionClient.
   */
  private final Provider<StarFlightClient> starFlightClientProvider;

  public ServiceModule_ProvideStarFlightSubscriptionServiceFactory(ServiceModule module,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider,
      Provider<LiigaDb> liigaDbProvider, Provider<StarFlightClient> starFlightClientProvider) {
    this.module = module;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
    this.liigaDbProvider = liigaDbProvider;
    this.starFlightClientProvider = starFlightClientProvider;
  }

  @Override
  public StarFlightSubscriptionService get() {
    // Left-to-right evaluation means the database is requested only after the FavoriteTeamService
    // resolves, and the client only after the database. A throw at any step stops the rest.
    return provideStarFlightSubscriptionService(module, favoriteTeamServiceProvider.get(), liigaDbProvider.get(), starFlightClientProvider.get());
  }

  public static ServiceModule_ProvideStarFlightSubscriptionServiceFactory create(ServiceModule module,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider,
      Provider<LiigaDb> liigaDbProvider, Provider<StarFlightClient> starFlightClientProvider) {
    return new ServiceModule_ProvideStarFlightSubscriptionServiceFactory(module, favoriteTeamServiceProvider, liigaDbProvider, starFlightClientProvider);
  }

  public static StarFlightSubscriptionService provideStarFlightSubscriptionService(
      ServiceModule instance, FavoriteTeamService favoriteTeamService, LiigaDb db,
      StarFlightClient subscriptionClient) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStarFlightSubscriptionService(favoriteTeamService, db, subscriptionClient));
  }
}
