/*
 * Builds the AllGamesStore that the GameService factory takes as input, by passing an ApiGateway
 * to ServiceModule.provideGameStore. The gateway is taken from its provider on every get(), and
 * the store returned by the module must be non-null or a NullPointerException is thrown.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.features.games.store.AllGamesStore;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGameStoreFactory implements Factory<AllGamesStore> {
  private final ServiceModule module;

  private final Provider<ApiGateway> apiGatewayProvider;

  public ServiceModule_ProvideGameStoreFactory(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public AllGamesStore get() {
    return provideGameStore(module, apiGatewayProvider.get());
  }

  public static ServiceModule_ProvideGameStoreFactory create(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider) {
    return new ServiceModule_ProvideGameStoreFactory(module, apiGatewayProvider);
  }

  /**
   * The class and method say GameStore, but the type returned is AllGamesStore.
   */
  public static AllGamesStore provideGameStore(ServiceModule instance, ApiGateway apiGateway) {
    return Preconditions.checkNotNull(instance.provideGameStore(apiGateway));
  }
}
