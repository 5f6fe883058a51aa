/*
 * Produces a MobilePurchaseOrderService from the Application and a MobilePurchaseService, both
 * resolved from providers, by way of ServiceModule.provideMobilePurchaseOrderService.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMobilePurchaseOrderServiceFactory implements Factory<MobilePurchaseOrderService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  /**
   * Holding the MobilePurchaseService as a provider means the purchase service, along with its
   * gateway and remote configuration, is only built when an order service is requested.
   */
  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  public ServiceModule_ProvideMobilePurchaseOrderServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
  }

  @Override
  public MobilePurchaseOrderService get() {
    // The Application is resolved first, then the purchase service. Each get makes a new module
    // call, so the order service and its inner purchase service are only as shared as the supplied
    // providers and the module make them.
    return provideMobilePurchaseOrderService(module, appProvider.get(), mobilePurchaseServiceProvider.get());
  }

  public static ServiceModule_ProvideMobilePurchaseOrderServiceFactory create(ServiceModule module, Provider<Application> appProvider, Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    return new ServiceModule_ProvideMobilePurchaseOrderServiceFactory(module, appProvider, mobilePurchaseServiceProvider);
  }

  public static MobilePurchaseOrderService provideMobilePurchaseOrderService(ServiceModule instance, Application app, MobilePurchaseService mobilePurchaseService) {
    // The static form skips the providers for callers holding both instances. A null result still
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseOrderService(app, mobilePurchaseService));
  }
}
