/*
 * Supplies the LiigaApi by resolving a Gson, an OkHttpClient and a RemoteConfigService from their
 * providers and passing all three to ServiceModule.provideLiigaApi. The constructor only stores
 * the providers, and nothing is resolved until get runs. Creating this factory therefore never
 * builds an HTTP client or reads remote configuration.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.network.apis.LiigaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideLiigaApiFactory implements Factory<LiigaApi> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ServiceModule_ProvideLiigaApiFactory(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public LiigaApi get() {
    // The three providers are queried in this order, Gson, then client, then remote config, on
    // every call. Each get makes a fresh module call rather than returning a stored api.
    return provideLiigaApi(module, gsonProvider.get(), okHttpClientProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ServiceModule_ProvideLiigaApiFactory create(ServiceModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ServiceModule_ProvideLiigaApiFactory(module, gsonProvider, okHttpClientProvider, remoteConfigServiceProvider);
  }

  public static LiigaApi provideLiigaApi(ServiceModule instance, Gson gson, OkHttpClient okHttpClient, RemoteConfigService remoteConfigService) {
    // A null api from the module is rejected with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLiigaApi(gson, okHttpClient, remoteConfigService));
  }
}
