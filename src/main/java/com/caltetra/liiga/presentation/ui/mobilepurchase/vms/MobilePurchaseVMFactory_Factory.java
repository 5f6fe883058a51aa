/*
 * Builds MobilePurchaseVMFactory objects for Dagger from four providers: an Android Context, a
 * ProductTextFormatter and the two mobile purchase services. The providers are fixed once, through
 * the constructor or the static create method. Each later get() call asks all four providers again
 * and hands the results to newInstance, which holds this factory's one call to the
 * MobilePurchaseVMFactory constructor.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.vms;

import android.content.Context;

import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePurchaseVMFactory_Factory implements Factory<MobilePurchaseVMFactory> {
  /**
   * Held for the factory's lifetime; the Context it yields goes straight to the constructor
   * together with the three service values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  private final Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider;

  public MobilePurchaseVMFactory_Factory(Provider<Context> contextProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<MobilePurchaseService> mobilePurchaseServiceProvider, Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider) {
    this.contextProvider = contextProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
    this.mobilePurchaseOrderServiceProvider = mobilePurchaseOrderServiceProvider;
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them; nothing is
   * fetched until get() is called.
   */
  public static MobilePurchaseVMFactory_Factory create(
      Provider<Context> contextProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<MobilePurchaseService> mobilePurchaseServiceProvider, Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider) {
    return new MobilePurchaseVMFactory_Factory(contextProvider, productTextFormatterProvider, mobilePurchaseServiceProvider, mobilePurchaseOrderServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the object without providers; no
   * null checks are made here.
   */
  public static MobilePurchaseVMFactory newInstance(Context context,
      ProductTextFormatter productTextFormatter, MobilePurchaseService mobilePurchaseService,
      MobilePurchaseOrderService mobilePurchaseOrderService) {
    return new MobilePurchaseVMFactory(context, productTextFormatter, mobilePurchaseService, mobilePurchaseOrderService);
  }

  @Override
  public MobilePurchaseVMFactory get() {
    // Java evaluates these arguments left to right in constructor-parameter order, so if one
    // provider throws, the providers after it are never asked and no object is built.
    return newInstance(contextProvider.get(), productTextFormatterProvider.get(), mobilePurchaseServiceProvider.get(), mobilePurchaseOrderServiceProvider.get());
  }
}
