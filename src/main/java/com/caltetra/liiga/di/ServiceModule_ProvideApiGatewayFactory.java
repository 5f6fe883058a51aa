/*
 * Assembles an ApiGateway in ServiceModule from eight inputs: a Gson, an OkHttpClient, four API
 * interfaces, a TimeProvider and a RemoteConfigService. Every value is taken from its Provider
 * inside get() and passed by position to the module, and a null gateway produces a
 * NullPointerException. The resulting type is an input to the AdminService, AuthenticationService,
 * GameService and AllGamesStore factories in this package, so one request for any of those can
 * reach this module method.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.network.ApiGateway;
import com.caltetra.liiga.core.network.TimeProvider;
import com.caltetra.liiga.core.network.apis.AdminApi;
import com.caltetra.liiga.core.network.apis.LiigaApi;
import com.caltetra.liiga.core.network.apis.NewsApi;
import com.caltetra.liiga.core.network.apis.SeasonCardsApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiGatewayFactory implements Factory<ApiGateway> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<LiigaApi> liigaApiProvider;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<SeasonCardsApi> seasonCardsApiProvider;

  /**
   * Named without the Provider suffix, but it is a Provider<TimeProvider>; its get() returns the
   * TimeProvider handed to the module.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ServiceModule_ProvideApiGatewayFactory(ServiceModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<LiigaApi> liigaApiProvider,
      Provider<AdminApi> adminApiProvider, Provider<NewsApi> newsApiProvider,
      Provider<SeasonCardsApi> seasonCardsApiProvider, Provider<TimeProvider> timeProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.liigaApiProvider = liigaApiProvider;
    this.adminApiProvider = adminApiProvider;
    this.newsApiProvider = newsApiProvider;
    this.seasonCardsApiProvider = seasonCardsApiProvider;
    this.timeProvider = timeProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ApiGateway get() {
    // The eight provider calls run left to right, Gson first and RemoteConfigService last. An
    // exception from any of them stops the chain before ServiceModule.provideApiGateway is called.
    // Each call goes through the module again rather than reusing a stored gateway.
    return provideApiGateway(module, gsonProvider.get(), okHttpClientProvider.get(), liigaApiProvider.get(), adminApiProvider.get(), newsApiProvider.get(), seasonCardsApiProvider.get(), timeProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ServiceModule_ProvideApiGatewayFactory create(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<LiigaApi> liigaApiProvider, Provider<AdminApi> adminApiProvider,
      Provider<NewsApi> newsApiProvider, Provider<SeasonCardsApi> seasonCardsApiProvider,
      Provider<TimeProvider> timeProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ServiceModule_ProvideApiGatewayFactory(module, gsonProvider, okHttpClientProvider, liigaApiProvider, adminApiProvider, newsApiProvider, seasonCardsApiProvider, timeProvider, remoteConfigServiceProvider);
  }

  /**
   * The parameter list mirrors the module method one to one. Adding a dependency to
   * ServiceModule.provideApiGateway therefore means adding it in the same position to the field
   * list, both constructor and create parameters, the provider calls in get() and this signature.
   */
  public static ApiGateway provideApiGateway(ServiceModule instance, Gson gson,
      OkHttpClient okHttpClient, LiigaApi liigaApi, AdminApi adminApi, NewsApi newsApi,
      SeasonCardsApi seasonCardsApi, TimeProvider timeProvider,
      RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNull(instance.provideApiGateway(gson, okHttpClient, liigaApi, adminApi, newsApi, seasonCardsApi, timeProvider, remoteConfigService));
  }
}
