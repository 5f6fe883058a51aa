/*
 * Yields a MobilePurchaseCartService by calling ServiceModule.provideMobilePurchaseCartService,
 * which takes no arguments.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideMobilePurchaseCartServiceFactory implements Factory<MobilePurchaseCartService> {
  private final ServiceModule module;

  public ServiceModule_ProvideMobilePurchaseCartServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MobilePurchaseCartService get() {
    // The module is the only input, so get has no providers to resolve. Each call invokes the
    // module method once and applies the null check.
    return provideMobilePurchaseCartService(module);
  }

  public static ServiceModule_ProvideMobilePurchaseCartServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideMobilePurchaseCartServiceFactory(module);
  }

  public static MobilePurchaseCartService provideMobilePurchaseCartService(ServiceModule instance) {
    // A null cart service from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseCartService());
  }
}
