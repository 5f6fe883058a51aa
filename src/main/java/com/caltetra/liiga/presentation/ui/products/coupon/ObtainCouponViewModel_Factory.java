package com.caltetra.liiga.presentation.ui.products.coupon;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;

import me.e_2;

import rf.a_2;

/**
 * Supplies ObtainCouponViewModel instances from an AdminService provider and a
 * ProductTextFormatter provider.
 */
public final class ObtainCouponViewModel_Factory implements e_2<ObtainCouponViewModel> {
  private final a_2<AdminService> adminServiceProvider;

  private final a_2<ProductTextFormatter> productTextFormatterProvider;

  public ObtainCouponViewModel_Factory(a_2<AdminService> adminServiceProvider, a_2<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  public static ObtainCouponViewModel_Factory create(
      a_2<AdminService> adminServiceProvider,
      a_2<ProductTextFormatter> productTextFormatterProvider) {
    return new ObtainCouponViewModel_Factory(adminServiceProvider, productTextFormatterProvider);
  }

  public static ObtainCouponViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter) {
    return new ObtainCouponViewModel(adminService, productTextFormatter);
  }

  /**
   * Reads both providers on every call and constructs a new ObtainCouponViewModel. Repeated calls
   * never share an instance made here.
   */
  @Override
  public ObtainCouponViewModel get() {
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get());
  }
}
