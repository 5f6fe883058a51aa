/*
 * Builds an AdminApi from ServiceModule out of a Gson, an OkHttpClient and a RemoteConfigService.
 * The three Provider fields are stored at construction and only asked for their values inside
 * get(), so dependencies are resolved on each call rather than up front. The static
 * provideAdminApi then passes them to the module and turns a null result into a
 * NullPointerException.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.network.apis.AdminApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAdminApiFactory implements Factory<AdminApi> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ServiceModule_ProvideAdminApiFactory(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public AdminApi get() {
    // Java evaluates arguments left to right, so the Gson is fetched first, then the client, then
    // remote config; if any provider throws, the module method is never reached.
    return provideAdminApi(module, gsonProvider.get(), okHttpClientProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ServiceModule_ProvideAdminApiFactory create(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ServiceModule_ProvideAdminApiFactory(module, gsonProvider, okHttpClientProvider, remoteConfigServiceProvider);
  }

  public static AdminApi provideAdminApi(ServiceModule instance, Gson gson,
      OkHttpClient okHttpClient, RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNull(instance.provideAdminApi(gson, okHttpClient, remoteConfigService));
  }
}
