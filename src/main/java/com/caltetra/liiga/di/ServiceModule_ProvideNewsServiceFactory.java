/*
 * Produces a NewsService from an ApiGateway and a GlobalObjectStore, both resolved from providers,
 * through ServiceModule.provideNewsService.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.news.NewsService;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final ServiceModule module;

  private final Provider<ApiGateway> apiGatewayProvider;

  /**
   * The object store is held as a provider and is only resolved when a NewsService is requested.
   * Building this factory leaves the store untouched.
   */
  private final Provider<GlobalObjectStore> globalObjectStoreProvider;

  public ServiceModule_ProvideNewsServiceFactory(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider) {
    this.module = module;
    this.apiGatewayProvider = apiGatewayProvider;
    this.globalObjectStoreProvider = globalObjectStoreProvider;
  }

  @Override
  public NewsService get() {
    // The gateway is resolved before the store on every get. A failure in the gateway provider
    // means the store is never queried and the module is not called.
    return provideNewsService(module, apiGatewayProvider.get(), globalObjectStoreProvider.get());
  }

  public static ServiceModule_ProvideNewsServiceFactory create(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider) {
    return new ServiceModule_ProvideNewsServiceFactory(module, apiGatewayProvider, globalObjectStoreProvider);
  }

  public static NewsService provideNewsService(ServiceModule instance, ApiGateway apiGateway,
      GlobalObjectStore globalObjectStore) {
    // Static entry for callers that already hold both dependencies. A null service from the module
    // throws an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsService(apiGateway, globalObjectStore));
  }
}
