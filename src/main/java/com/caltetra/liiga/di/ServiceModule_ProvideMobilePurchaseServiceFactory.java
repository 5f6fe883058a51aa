/*
 * Builds the MobilePurchaseService from a gateway, a RemoteConfigService and a
 * ProductTextFormatter, each resolved from a provider and passed to
 * ServiceModule.provideMobilePurchaseService. The cart, seat, order and view-model factories in
 * this package all take this service type as an input, so this factory sits below them in the
 * chain of purchase objects.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.network.MobilePurchaseApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMobilePurchaseServiceFactory implements Factory<MobilePurchaseService> {
  private final ServiceModule module;

  /**
   * The gateway type here is the type that ServiceModule_ProvideMobilePurchaseApiGatewayFactory
   * returns. Which provider actually fills this slot is decided by whoever calls create.
   */
  private final Provider<MobilePurchaseApiGateway> mobilePurchaseApiGatewayProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public ServiceModule_ProvideMobilePurchaseServiceFactory(ServiceModule module,
      Provider<MobilePurchaseApiGateway> mobilePurchaseApiGatewayProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.module = module;
    this.mobilePurchaseApiGatewayProvider = mobilePurchaseApiGatewayProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  @Override
  public MobilePurchaseService get() {
    // Dependencies are resolved in the order gateway, remote config, formatter, on every call. If
    // any provider throws, the later ones are not queried and no service is built.
    return provideMobilePurchaseService(module, mobilePurchaseApiGatewayProvider.get(), remoteConfigServiceProvider.get(), productTextFormatterProvider.get());
  }

  public static ServiceModule_ProvideMobilePurchaseServiceFactory create(ServiceModule module, Provider<MobilePurchaseApiGateway> mobilePurchaseApiGatewayProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new ServiceModule_ProvideMobilePurchaseServiceFactory(module, mobilePurchaseApiGatewayProvider, remoteConfigServiceProvider, productTextFormatterProvider);
  }

  public static MobilePurchaseService provideMobilePurchaseService(ServiceModule instance, MobilePurchaseApiGateway mobilePurchaseApiGateway, RemoteConfigService remoteConfigService, ProductTextFormatter productTextFormatter) {
    // This static form lets a caller with the three instances build the service directly. A null
    // result from the module still throws an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseService(mobilePurchaseApiGateway, remoteConfigService, productTextFormatter));
  }
}
