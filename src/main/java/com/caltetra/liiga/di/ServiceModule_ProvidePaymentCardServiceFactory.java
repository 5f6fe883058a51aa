/*
 * Builds a PaymentCardService from the Application and a MobilePurchaseService via
 * ServiceModule.providePaymentCardService. get() resolves the Application first and the
 * MobilePurchaseService second, then passes both through the static helper, which refuses a null
 * result. The factory holds only providers, so each get() asks both providers again and calls the
 * module again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePaymentCardServiceFactory implements Factory<PaymentCardService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  public ServiceModule_ProvidePaymentCardServiceFactory(ServiceModule module,
      Provider<Application> appProvider,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
  }

  @Override
  public PaymentCardService get() {
    // If appProvider.get() throws, the MobilePurchaseService is never requested and no service is
    // built.
    return providePaymentCardService(module, appProvider.get(), mobilePurchaseServiceProvider.get());
  }

  public static ServiceModule_ProvidePaymentCardServiceFactory create(ServiceModule module,
      Provider<Application> appProvider,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    return new ServiceModule_ProvidePaymentCardServiceFactory(module, appProvider, mobilePurchaseServiceProvider);
  }

  public static PaymentCardService providePaymentCardService(ServiceModule instance, Application app,
      MobilePurchaseService mobilePurchaseService) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardService(app, mobilePurchaseService));
  }
}
