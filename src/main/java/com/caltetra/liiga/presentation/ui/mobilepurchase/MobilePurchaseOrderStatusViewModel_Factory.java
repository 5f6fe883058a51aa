/*
 * Creates MobilePurchaseOrderStatusViewModel objects for Dagger from four providers: remote
 * config, authentication, mobile purchase orders and mobile purchase. The providers are held from
 * construction onward and are only queried in get(). get() resolves all four and forwards them to
 * newInstance, so every get() yields a newly constructed view model. The static create method is
 * an alternative to the constructor and takes the same argument order.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePurchaseOrderStatusViewModel_Factory implements Factory<MobilePurchaseOrderStatusViewModel> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider;

  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  public MobilePurchaseOrderStatusViewModel_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    // Remote config comes first here, which is the order newInstance and the view model
    // constructor expect. The receipts factory in the same package puts the mobile purchase
    // service first instead, so argument lists cannot be copied between the two.
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mobilePurchaseOrderServiceProvider = mobilePurchaseOrderServiceProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
  }

  public static MobilePurchaseOrderStatusViewModel_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider) {
    return new MobilePurchaseOrderStatusViewModel_Factory(remoteConfigServiceProvider, authenticationServiceProvider, mobilePurchaseOrderServiceProvider, mobilePurchaseServiceProvider);
  }

  public static MobilePurchaseOrderStatusViewModel newInstance(
      RemoteConfigService remoteConfigService, AuthenticationService authenticationService,
      MobilePurchaseOrderService mobilePurchaseOrderService,
      MobilePurchaseService mobilePurchaseService) {
    return new MobilePurchaseOrderStatusViewModel(remoteConfigService, authenticationService, mobilePurchaseOrderService, mobilePurchaseService);
  }

  @Override
  public MobilePurchaseOrderStatusViewModel get() {
    // Each provider is called once per get(). Whether the returned service objects are shared
    // between view models depends on how those providers are bound, not on this factory.
    return newInstance(remoteConfigServiceProvider.get(), authenticationServiceProvider.get(), mobilePurchaseOrderServiceProvider.get(), mobilePurchaseServiceProvider.get());
  }
}
