package com.caltetra.liiga.presentation.ui.products;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import me.e_2;

import rf.a_2;

/**
 * Supplies ProductsViewModel instances. The five providers are kept as given and read only when
 * get() runs.
 */
public final class ProductsViewModel_Factory implements e_2<ProductsViewModel> {
  private final a_2<AdminService> adminServiceProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<ProductTextFormatter> productTextFormatterProvider;

  private final a_2<RemoteConfigService> remoteConfigServiceProvider;

  private final a_2<TeamSubscriptionService> teamSubscriptionServiceProvider;

  public ProductsViewModel_Factory(a_2<AdminService> adminServiceProvider, a_2<TokenManager> tokenManagerProvider, a_2<ProductTextFormatter> productTextFormatterProvider, a_2<RemoteConfigService> remoteConfigServiceProvider, a_2<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
  }

  public static ProductsViewModel_Factory create(a_2<AdminService> adminServiceProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ProductTextFormatter> productTextFormatterProvider,
      a_2<RemoteConfigService> remoteConfigServiceProvider,
      a_2<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    return new ProductsViewModel_Factory(adminServiceProvider, tokenManagerProvider, productTextFormatterProvider, remoteConfigServiceProvider, teamSubscriptionServiceProvider);
  }

  /**
   * The order here must match the ProductsViewModel constructor. TokenManager comes second here
   * but last in ProductDetailsViewModel, so the two must not be copied across blindly.
   */
  public static ProductsViewModel newInstance(AdminService adminService,
      TokenManager tokenManager, ProductTextFormatter productTextFormatter,
      RemoteConfigService remoteConfigService,
      TeamSubscriptionService teamSubscriptionService) {
    return new ProductsViewModel(adminService, tokenManager, productTextFormatter, remoteConfigService, teamSubscriptionService);
  }

  /**
   * Builds a new ProductsViewModel per call. Providers are read left to right, so if one throws,
   * the ones after it are never read.
   */
  @Override
  public ProductsViewModel get() {
    return newInstance(adminServiceProvider.get(), tokenManagerProvider.get(), productTextFormatterProvider.get(), remoteConfigServiceProvider.get(), teamSubscriptionServiceProvider.get());
  }
}
