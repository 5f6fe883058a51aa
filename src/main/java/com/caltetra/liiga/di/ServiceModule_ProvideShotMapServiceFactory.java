/*
 * Builds a ShotMapService from a GlobalObjectStore and an ApiGateway via
 * ServiceModule.provideShotMapService. get() resolves the store before the gateway and passes both
 * to the static helper, which refuses a null result. No instance is cached here, so each get()
 * resolves both providers and calls the module again.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.games.shotmap.ShotMapService;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideShotMapServiceFactory implements Factory<ShotMapService> {
  private final ServiceModule module;

  private final Provider<GlobalObjectStore> globalObjectStoreProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  public ServiceModule_ProvideShotMapServiceFactory(ServiceModule module,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.globalObjectStoreProvider = globalObjectStoreProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public ShotMapService get() {
    // Because the store is resolved first, a failure in globalObjectStoreProvider.get() stops the
    // call before the gateway is requested.
    return provideShotMapService(module, globalObjectStoreProvider.get(), apiGatewayProvider.get());
  }

  public static ServiceModule_ProvideShotMapServiceFactory create(ServiceModule module,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    return new ServiceModule_ProvideShotMapServiceFactory(module, globalObjectStoreProvider, apiGatewayProvider);
  }

  public static ShotMapService provideShotMapService(ServiceModule instance,
      GlobalObjectStore globalObjectStore, ApiGateway apiGateway) {
    // A null ShotMapService from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShotMapService(globalObjectStore, apiGateway));
  }
}
