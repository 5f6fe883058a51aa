/*
 * Assembles ProductsViewModel instances for Dagger from five providers covering admin access,
 * token handling, product text, remote configuration and team subscriptions. The providers are
 * stored once, through the constructor or create. Each get() resolves all five and passes them to
 * newInstance, the one call to the ProductsViewModel constructor in this factory. TokenManager
 * comes second in the argument order here, matching this constructor, which is not the order used
 * by the product details factory.
 */
package com.caltetra.liiga.presentation.ui.products;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  /**
   * Supplies the TokenManager that the view model receives as its second constructor argument.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<TeamSubscriptionService> teamSubscriptionServiceProvider;

  public ProductsViewModel_Factory(Provider<AdminService> adminServiceProvider, Provider<TokenManager> tokenManagerProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
  }

  /**
   * Only wraps the providers; no dependency is obtained until get() runs.
   */
  public static ProductsViewModel_Factory create(Provider<AdminService> adminServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    return new ProductsViewModel_Factory(adminServiceProvider, tokenManagerProvider, productTextFormatterProvider, remoteConfigServiceProvider, teamSubscriptionServiceProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, for callers that hold them without
   * providers.
   */
  public static ProductsViewModel newInstance(AdminService adminService,
      TokenManager tokenManager, ProductTextFormatter productTextFormatter,
      RemoteConfigService remoteConfigService,
      TeamSubscriptionService teamSubscriptionService) {
    return new ProductsViewModel(adminService, tokenManager, productTextFormatter, remoteConfigService, teamSubscriptionService);
  }

  @Override
  public ProductsViewModel get() {
    // The providers are asked in parameter order; if one throws, the providers after it are not
    // called and no view model is created.
    return newInstance(adminServiceProvider.get(), tokenManagerProvider.get(), productTextFormatterProvider.get(), remoteConfigServiceProvider.get(), teamSubscriptionServiceProvider.get());
  }
}
