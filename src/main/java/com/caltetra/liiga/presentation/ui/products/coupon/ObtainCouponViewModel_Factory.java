/*
 * Produces ObtainCouponViewModel instances for Dagger from an AdminService provider and a
 * ProductTextFormatter provider. The providers are fixed at construction. get() resolves both on
 * each call and hands them to newInstance, which calls the constructor.
 */
package com.caltetra.liiga.presentation.ui.products.coupon;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObtainCouponViewModel_Factory implements Factory<ObtainCouponViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public ObtainCouponViewModel_Factory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  /**
   * Static counterpart of the constructor that stores the two providers unresolved.
   */
  public static ObtainCouponViewModel_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new ObtainCouponViewModel_Factory(adminServiceProvider, productTextFormatterProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, so no provider is involved.
   */
  public static ObtainCouponViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter) {
    return new ObtainCouponViewModel(adminService, productTextFormatter);
  }

  @Override
  public ObtainCouponViewModel get() {
    // Both providers are queried on every call, admin service first, in constructor-parameter
    // order.
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get());
  }
}
