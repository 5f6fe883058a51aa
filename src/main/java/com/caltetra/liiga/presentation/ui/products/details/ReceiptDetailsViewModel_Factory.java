package com.caltetra.liiga.presentation.ui.products.details;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;

import me.e_2;

import rf.a_2;

/**
 * Supplies ReceiptDetailsViewModel instances from an AdminService provider and a
 * ProductTextFormatter provider.
 */
public final class ReceiptDetailsViewModel_Factory implements e_2<ReceiptDetailsViewModel> {
  private final a_2<AdminService> adminServiceProvider;

  private final a_2<ProductTextFormatter> productTextFormatterProvider;

  public ReceiptDetailsViewModel_Factory(a_2<AdminService> adminServiceProvider, a_2<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  public static ReceiptDetailsViewModel_Factory create(
      a_2<AdminService> adminServiceProvider,
      a_2<ProductTextFormatter> productTextFormatterProvider) {
    return new ReceiptDetailsViewModel_Factory(adminServiceProvider, productTextFormatterProvider);
  }

  public static ReceiptDetailsViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter) {
    return new ReceiptDetailsViewModel(adminService, productTextFormatter);
  }

  /**
   * Each call reads both providers again and builds a new ReceiptDetailsViewModel. Nothing is
   * cached here.
   */
  @Override
  public ReceiptDetailsViewModel get() {
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get());
  }
}
