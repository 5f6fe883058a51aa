/*
 * Supplies a MobilePurchaseSeatService by resolving a MobilePurchaseService and passing it to
 * ServiceModule.provideMobilePurchaseSeatService.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMobilePurchaseSeatServiceFactory implements Factory<MobilePurchaseSeatService> {
  private final ServiceModule module;

  /**
   * This is the only dependency besides the module. Unlike the order service, the seat service is
   * built without the Application.
   */
  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  public ServiceModule_ProvideMobilePurchaseSeatServiceFactory(ServiceModule module,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    this.module = module;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
  }

  @Override
  public MobilePurchaseSeatService get() {
    // The purchase service is fetched from its provider on each get, and the module is called
    // again each time. No seat service is stored between calls.
    return provideMobilePurchaseSeatService(module, mobilePurchaseServiceProvider.get());
  }

  public static ServiceModule_ProvideMobilePurchaseSeatServiceFactory create(ServiceModule module,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    return new ServiceModule_ProvideMobilePurchaseSeatServiceFactory(module, mobilePurchaseServiceProvider);
  }

  public static MobilePurchaseSeatService provideMobilePurchaseSeatService(ServiceModule instance,
      MobilePurchaseService mobilePurchaseService) {
    // A null seat service from the module is turned into an exception here rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseSeatService(mobilePurchaseService));
  }
}
