/*
 * Supplies a NewsApi by resolving a Gson and an OkHttpClient from providers and passing both to
 * ServiceModule.provideNewsApi.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;
import com.caltetra.liiga.core.network.apis.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceModule_ProvideNewsApiFactory(ServiceModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsApi get() {
    // Gson is resolved before the client on each call, and the module is called anew each time. No
    // NewsApi is stored by this factory.
    return provideNewsApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ServiceModule_ProvideNewsApiFactory create(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule_ProvideNewsApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static NewsApi provideNewsApi(ServiceModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null api from the module raises an exception here, so news code never receives null
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(gson, okHttpClient));
  }
}
