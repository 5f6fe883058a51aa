/*
 * Produces a MobilePurchaseVMFactory from the Application, a ProductTextFormatter, a
 * MobilePurchaseService and a MobilePurchaseOrderService, each taken from a provider and passed to
 * ServiceModule.provideMobilePurchaseVMFactory. It sits at the top of the purchase chain, since
 * both service inputs are themselves built by factories in this package.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMobilePurchaseVMFactoryFactory implements Factory<MobilePurchaseVMFactory> {
  private final ServiceModule module;

  /**
   * All four inputs are held as providers and resolved only inside get. Constructing this factory
   * therefore builds none of the purchase services.
   */
  private final Provider<Application> appProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  private final Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider;

  public ServiceModule_ProvideMobilePurchaseVMFactoryFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<ProductTextFormatter> productTextFormatterProvider,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider,
      Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
    this.mobilePurchaseOrderServiceProvider = mobilePurchaseOrderServiceProvider;
  }

  @Override
  public MobilePurchaseVMFactory get() {
    // The four providers are queried left to right on every call. The order service provider may
    // build its own MobilePurchaseService, so whether that matches the instance passed beside it
    // depends on the providers handed to create.
    return provideMobilePurchaseVMFactory(module, appProvider.get(), productTextFormatterProvider.get(), mobilePurchaseServiceProvider.get(), mobilePurchaseOrderServiceProvider.get());
  }

  public static ServiceModule_ProvideMobilePurchaseVMFactoryFactory create(ServiceModule module, Provider<Application> appProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<MobilePurchaseService> mobilePurchaseServiceProvider, Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider) {
    return new ServiceModule_ProvideMobilePurchaseVMFactoryFactory(module, appProvider, productTextFormatterProvider, mobilePurchaseServiceProvider, mobilePurchaseOrderServiceProvider);
  }

  public static MobilePurchaseVMFactory provideMobilePurchaseVMFactory(ServiceModule instance, Application app, ProductTextFormatter productTextFormatter, MobilePurchaseService mobilePurchaseService, MobilePurchaseOrderService orderService) {
    // Here the order service parameter is named orderService, but it is passed in the same
    // position the module method expects. A null view-model factory from the module throws an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePurchaseVMFactory(app, productTextFormatter, mobilePurchaseService, orderService));
  }
}
