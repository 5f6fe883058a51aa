/*
 * Assembles MobilePurchaseViewModel instances from ten providers: the purchase service, cart,
 * authentication, product text formatting, remote config, payment cards, a
 * MobilePurchaseVMFactory, orders, seats and analytics. The constructor and the static create
 * method keep the providers without resolving them, so no dependency is looked up until a view
 * model is requested. get() then pulls one value from each provider in field order and passes the
 * ten objects positionally to newInstance, which calls the view model constructor. Every get()
 * constructs a separate view model, while the providers' own bindings decide whether the services
 * inside it are shared.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase;

import com.caltetra.liiga.core.features.admin.ProductTextFormatter;
import com.caltetra.liiga.core.features.analytics.AnalyticsService;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseCartService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseSeatService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.mobilepurchase.PaymentCardService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePurchaseViewModel_Factory implements Factory<MobilePurchaseViewModel> {
  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  private final Provider<MobilePurchaseCartService> mobilePurchaseCartServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PaymentCardService> paymentCardServiceProvider;

  private final Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider;

  private final Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider;

  private final Provider<MobilePurchaseSeatService> mobilePurchaseSeatServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The ten parameters follow the same order as newInstance and the view model constructor. Adding
   * or removing a dependency means changing the fields, this constructor, create, newInstance and
   * get together, or the argument lists no longer line up.
   */
  public MobilePurchaseViewModel_Factory(
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider,
      Provider<MobilePurchaseCartService> mobilePurchaseCartServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PaymentCardService> paymentCardServiceProvider,
      Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider,
      Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      Provider<MobilePurchaseSeatService> mobilePurchaseSeatServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // These are plain assignments, so a null provider is stored as it is and fails only later,
    // when get() calls it.
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
    this.mobilePurchaseCartServiceProvider = mobilePurchaseCartServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.paymentCardServiceProvider = paymentCardServiceProvider;
    this.mobilePurchaseVMFactoryProvider = mobilePurchaseVMFactoryProvider;
    this.mobilePurchaseOrderServiceProvider = mobilePurchaseOrderServiceProvider;
    this.mobilePurchaseSeatServiceProvider = mobilePurchaseSeatServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MobilePurchaseViewModel_Factory create(
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider,
      Provider<MobilePurchaseCartService> mobilePurchaseCartServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProductTextFormatter> productTextFormatterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PaymentCardService> paymentCardServiceProvider,
      Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider,
      Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      Provider<MobilePurchaseSeatService> mobilePurchaseSeatServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // create returns the same object the public constructor would build and takes the providers in
    // exactly the constructor's order.
    return new MobilePurchaseViewModel_Factory(mobilePurchaseServiceProvider, mobilePurchaseCartServiceProvider, authenticationServiceProvider, productTextFormatterProvider, remoteConfigServiceProvider, paymentCardServiceProvider, mobilePurchaseVMFactoryProvider, mobilePurchaseOrderServiceProvider, mobilePurchaseSeatServiceProvider, analyticsServiceProvider);
  }

  public static MobilePurchaseViewModel newInstance(
      MobilePurchaseService mobilePurchaseService,
      MobilePurchaseCartService mobilePurchaseCartService,
      AuthenticationService authenticationService, ProductTextFormatter productTextFormatter,
      RemoteConfigService remoteConfigService, PaymentCardService paymentCardService,
      MobilePurchaseVMFactory mobilePurchaseVMFactory,
      MobilePurchaseOrderService mobilePurchaseOrderService,
      MobilePurchaseSeatService mobilePurchaseSeatService, AnalyticsService analyticsService) {
    // This takes ready objects, so code that already holds all ten dependencies can build a view
    // model without going through any provider.
    return new MobilePurchaseViewModel(mobilePurchaseService, mobilePurchaseCartService, authenticationService, productTextFormatter, remoteConfigService, paymentCardService, mobilePurchaseVMFactory, mobilePurchaseOrderService, mobilePurchaseSeatService, analyticsService);
  }

  @Override
  public MobilePurchaseViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from the
    // purchase service through to analytics. If any get() throws, the rest are skipped and no view
    // model results. A new view model is returned on each call, even when the providers hand back
    // the same service objects.
    return newInstance(mobilePurchaseServiceProvider.get(), mobilePurchaseCartServiceProvider.get(), authenticationServiceProvider.get(), productTextFormatterProvider.get(), remoteConfigServiceProvider.get(), paymentCardServiceProvider.get(), mobilePurchaseVMFactoryProvider.get(), mobilePurchaseOrderServiceProvider.get(), mobilePurchaseSeatServiceProvider.get(), analyticsServiceProvider.get());
  }
}
