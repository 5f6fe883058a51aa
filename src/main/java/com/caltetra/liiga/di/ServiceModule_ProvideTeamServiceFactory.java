/*
 * Supplies a PlayerStore, obtained from ServiceModule.provideTeamService, from an ApiGateway and a
 * GlobalObjectStore. get() resolves the gateway and then the object store, and hands both to the
 * static provideTeamService, which throws a NullPointerException instead of returning null.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.teams.PlayerStore;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTeamServiceFactory implements Factory<PlayerStore> {
  private final ServiceModule module;

  private final Provider<ApiGateway> apiGatewayProvider;

  /**
   * The GlobalObjectStore provider; its value fills the teamStore parameter of the module method.
   */
  private final Provider<GlobalObjectStore> teamStoreProvider;

  public ServiceModule_ProvideTeamServiceFactory(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider, Provider<GlobalObjectStore> teamStoreProvider) {
    this.module = module;
    this.apiGatewayProvider = apiGatewayProvider;
    this.teamStoreProvider = teamStoreProvider;
  }

  @Override
  public PlayerStore get() {
    return provideTeamService(module, apiGatewayProvider.get(), teamStoreProvider.get());
  }

  public static ServiceModule_ProvideTeamServiceFactory create(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider, Provider<GlobalObjectStore> teamStoreProvider) {
    return new ServiceModule_ProvideTeamServiceFactory(module, apiGatewayProvider, teamStoreProvider);
  }

  public static PlayerStore provideTeamService(ServiceModule instance, ApiGateway apiGateway,
      GlobalObjectStore teamStore) {
    // The factory's type parameter and this return type are PlayerStore, so whatever the module
    // returns from provideTeamService is what injection sites asking for a PlayerStore receive.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamService(apiGateway, teamStore));
  }
}
