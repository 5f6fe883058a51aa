/*
 * Supplies a MobilePurchaseApiGateway built from a Gson, an OkHttpClient and a
 * RemoteConfigService, each pulled from a provider and handed to
 * ServiceModule.provideMobilePurchaseApiGateway. It has the same inputs as the LiigaApi factory in
 * this package, but it calls a different module method and returns a different type.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.network.MobilePurchaseApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideMobilePurchaseApiGatewayFactory implements Factory<MobilePurchaseApiGateway> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stored as a provider so that remote configuration is read only when a gateway is requested,
   * not when the factory is built.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ServiceModule_ProvideMobilePurchaseApiGatewayFactory(ServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public MobilePurchaseApiGateway get() {
    // Every get resolves all three dependencies and calls the module again. Holding one gateway
    // across calls is not done here.
    return provideMobilePurchaseApiGateway(module, gsonProvider.get(), okHttpClientProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ServiceModule_ProvideMobilePurchaseApiGatewayFactory create(ServiceModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ServiceModule_ProvideMobilePurchaseApiGatewayFactory(module, gsonProvider, okHttpClientProvider, remoteConfigServiceProvider);
  }

  public static MobilePurchaseApiGateway provideMobilePurchaseApiGateway(ServiceModule instance, Gson gson, OkHttpClient okHttpClient, RemoteConfigService remoteConfigService) {
    // A null gateway from the module throws an exception instead of being returned to the purchase
    // services that consume it.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseApiGateway(gson, okHttpClient, remoteConfigService));
  }
}
