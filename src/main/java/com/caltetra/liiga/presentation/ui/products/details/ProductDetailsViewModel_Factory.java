package com.caltetra.liiga.presentation.ui.products.details;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.login.TokenManager;

import me.e_2;

import rf.a_2;

/**
 * Supplies ProductDetailsViewModel instances. The providers are stored without checks and only
 * read inside get().
 */
public final class ProductDetailsViewModel_Factory implements e_2<ProductDetailsViewModel> {
  private final a_2<AdminService> adminServiceProvider;

  private final a_2<ProductTextFormatter> productTextFormatterProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  public ProductDetailsViewModel_Factory(a_2<AdminService> adminServiceProvider, a_2<ProductTextFormatter> productTextFormatterProvider, a_2<TokenManager> tokenManagerProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static ProductDetailsViewModel_Factory create(
      a_2<AdminService> adminServiceProvider,
      a_2<ProductTextFormatter> productTextFormatterProvider,
      a_2<TokenManager> tokenManagerProvider) {
    return new ProductDetailsViewModel_Factory(adminServiceProvider, productTextFormatterProvider, tokenManagerProvider);
  }

  /**
   * TokenManager is the last parameter, matching the ProductDetailsViewModel constructor. Since
   * all three types differ, a mismatched order fails to compile.
   */
  public static ProductDetailsViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter, TokenManager tokenManager) {
    return new ProductDetailsViewModel(adminService, productTextFormatter, tokenManager);
  }

  /**
   * Builds a new ProductDetailsViewModel per call, reading all three providers again each time.
   */
  @Override
  public ProductDetailsViewModel get() {
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get(), tokenManagerProvider.get());
  }
}
