/*
 * Supplies ProductDetailsViewModel instances to Dagger from providers of an AdminService, a
 * ProductTextFormatter and a TokenManager. The providers are captured once, and each get()
 * resolves all three and passes them to newInstance. Unlike the products list factory, the
 * formatter comes before the TokenManager here, following this constructor's parameter order.
 */
package com.caltetra.liiga.presentation.ui.products.details;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.login.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ProductDetailsViewModel_Factory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<TokenManager> tokenManagerProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Wraps the three providers without calling any of them.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ProductDetailsViewModel_Factory(adminServiceProvider, productTextFormatterProvider, tokenManagerProvider);
  }

  /**
   * Direct path for callers that already hold the three dependencies; the providers are bypassed.
   */
  public static ProductDetailsViewModel newInstance(AdminService adminService,
      ProductTextFormatter productTextFormatter, TokenManager tokenManager) {
    return new ProductDetailsViewModel(adminService, productTextFormatter, tokenManager);
  }

  @Override
  public ProductDetailsViewModel get() {
    // A new view model is built on every call, with each dependency freshly requested from its
    // provider.
    return newInstance(adminServiceProvider.get(), productTextFormatterProvider.get(), tokenManagerProvider.get());
  }
}
