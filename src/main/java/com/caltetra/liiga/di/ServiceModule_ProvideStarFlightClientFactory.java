/*
 * Supplies a StarFlightClient that ServiceModule.provideStarFlightClient makes from the
 * Application and an OkHttpClient. get() resolves the Application first, then the HTTP client, and
 * passes both to the static helper, which rejects a null result. The factory keeps no
 * StarFlightClient, so each get() calls the module method again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import starflight.StarFlightClient;

public final class ServiceModule_ProvideStarFlightClientFactory implements Factory<StarFlightClient> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceModule_ProvideStarFlightClientFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StarFlightClient get() {
    // If appProvider.get() throws, the OkHttpClient is never requested.
    return provideStarFlightClient(module, appProvider.get(), okHttpClientProvider.get());
  }

  public static ServiceModule_ProvideStarFlightClientFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule_ProvideStarFlightClientFactory(module, appProvider, okHttpClientProvider);
  }

  public static StarFlightClient provideStarFlightClient(ServiceModule instance, Application app,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStarFlightClient(app, okHttpClient));
  }
}
