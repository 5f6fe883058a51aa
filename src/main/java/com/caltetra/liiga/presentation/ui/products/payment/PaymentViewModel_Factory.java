/*
 * Builds PaymentViewModel instances for Dagger. The factory keeps three providers, and each get()
 * call asks them for a StripeService, an AdminService and a ProductTextFormatter, then passes
 * these to the view model's constructor. Callers that already hold the services can skip the
 * providers by calling newInstance.
 */
package com.caltetra.liiga.presentation.ui.products.payment;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.admin.stripe.StripeService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so it can be handed to anything that
 * expects a Provider<PaymentViewModel>.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public PaymentViewModel_Factory(Provider<StripeService> stripeServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider) {
    // Only the providers are stored here. No service is requested until get() runs, so creating
    // the factory never creates a service.
    this.stripeServiceProvider = stripeServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  public static PaymentViewModel_Factory create(
      Provider<StripeService> stripeServiceProvider,
      Provider<AdminService> adminServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new PaymentViewModel_Factory(stripeServiceProvider, adminServiceProvider, productTextFormatterProvider);
  }

  public static PaymentViewModel newInstance(StripeService stripeService,
      AdminService adminService, ProductTextFormatter productTextFormatter) {
    return new PaymentViewModel(stripeService, adminService, productTextFormatter);
  }

  @Override
  public PaymentViewModel get() {
    // Each call builds a new PaymentViewModel. The providers are queried left to right, Stripe
    // first, and each provider decides whether it hands back a shared service or a fresh one.
    return newInstance(stripeServiceProvider.get(), adminServiceProvider.get(), productTextFormatterProvider.get());
  }
}
