/*
 * Builds a SeasonCardsApi from a Gson instance and an OkHttpClient through
 * ServiceModule.provideSeasonCardsApi. get() resolves Gson first and the client second, then
 * passes both to the static helper, which rejects a null API. No API object is kept here, so each
 * get() calls the module again.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.network.apis.SeasonCardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

public final class ServiceModule_ProvideSeasonCardsApiFactory implements Factory<SeasonCardsApi> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceModule_ProvideSeasonCardsApiFactory(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SeasonCardsApi get() {
    // If gsonProvider.get() throws, the OkHttpClient is never requested.
    return provideSeasonCardsApi(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ServiceModule_ProvideSeasonCardsApiFactory create(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule_ProvideSeasonCardsApiFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static SeasonCardsApi provideSeasonCardsApi(ServiceModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null API from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonCardsApi(gson, okHttpClient));
  }
}
