/*
 * Creates ReceiptDetailsViewModel instances for Dagger from an AdminService provider and a
 * ProductTextFormatter provider, the same pair the coupon factory uses. get() resolves both
 * providers on each call, and newInstance performs the constructor call.
 */
package com.caltetra.liiga.presentation.ui.products.details;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDetailsViewModel_Factory implements Factory<ReceiptDetailsViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public ReceiptDetailsViewModel_Factory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  /**
   * Stores the providers only; resolving them waits for get().
   */
  public static ReceiptDetailsViewModel_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new ReceiptDetailsViewModel_Factory(adminServiceProvider, productTextFormatterProvider);
  }

  /**
   * Builds the view model from dependencies the caller already has, without providers.
   */
  public static ReceiptDetailsViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter) {
    return new ReceiptDetailsViewModel(adminService, productTextFormatter);
  }

  @Override
  public ReceiptDetailsViewModel get() {
    // Admin service first, then formatter, matching the constructor's parameters; each call yields
    // a separate view model.
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get());
  }
}
