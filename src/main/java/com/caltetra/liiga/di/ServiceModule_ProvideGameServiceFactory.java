/*
 * Supplies GameService by combining an AllGamesStore, a Connectivity, a GlobalObjectStore, a
 * FavoriteTeamService and an ApiGateway through ServiceModule. Other factories in this package
 * produce AllGamesStore, Connectivity, FavoriteTeamService and ApiGateway. One get() here can
 * therefore set off a chain of module calls. The AllGamesStore factory also takes an ApiGateway,
 * so that type may be requested along two paths during a single build.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.games.GameService;
import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.network.ApiGateway;
import com.caltetra.liiga.core.network.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGameServiceFactory implements Factory<GameService> {
  private final ServiceModule module;

  private final Provider<AllGamesStore> allGamesStoreProvider;

  private final Provider<Connectivity> connectivityProvider;

  /**
   * GlobalObjectStore is also an input to the AdminService factory.
   */
  private final Provider<GlobalObjectStore> globalObjectStoreProvider;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  public ServiceModule_ProvideGameServiceFactory(ServiceModule module,
      Provider<AllGamesStore> allGamesStoreProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.allGamesStoreProvider = allGamesStoreProvider;
    this.connectivityProvider = connectivityProvider;
    this.globalObjectStoreProvider = globalObjectStoreProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public GameService get() {
    // Providers are read left to right: store, connectivity, global object store, favorite teams,
    // gateway. The module method runs only after all five succeed, and its result must be non-null
    // or a NullPointerException is thrown.
    return provideGameService(module, allGamesStoreProvider.get(), connectivityProvider.get(), globalObjectStoreProvider.get(), favoriteTeamServiceProvider.get(), apiGatewayProvider.get());
  }

  public static ServiceModule_ProvideGameServiceFactory create(ServiceModule module,
      Provider<AllGamesStore> allGamesStoreProvider,
      Provider<Connectivity> connectivityProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    return new ServiceModule_ProvideGameServiceFactory(module, allGamesStoreProvider, connectivityProvider, globalObjectStoreProvider, favoriteTeamServiceProvider, apiGatewayProvider);
  }

  /**
   * The store parameter is the AllGamesStore; its name differs from the provider field, but the
   * module method receives arguments by position, not by name.
   */
  public static GameService provideGameService(ServiceModule instance, AllGamesStore store,
      Connectivity connectivity, GlobalObjectStore globalObjectStore,
      FavoriteTeamService favoriteTeamService, ApiGateway apiGateway) {
    return Preconditions.checkNotNull(instance.provideGameService(store, connectivity, globalObjectStore, favoriteTeamService, apiGateway));
  }
}
