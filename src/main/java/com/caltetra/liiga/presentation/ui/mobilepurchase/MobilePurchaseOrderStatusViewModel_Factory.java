package com.caltetra.liiga.presentation.ui.mobilepurchase;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;

import me.e_2;

import rf.a_2;

/**
 * Holds four providers and resolves them only in get(), so creating the factory fetches no
 * service.
 */
public final class MobilePurchaseOrderStatusViewModel_Factory implements e_2<MobilePurchaseOrderStatusViewModel> {
  private final a_2<RemoteConfigService> remoteConfigServiceProvider;

  private final a_2<AuthenticationService> authenticationServiceProvider;

  private final a_2<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider;

  private final a_2<MobilePurchaseService> mobilePurchaseServiceProvider;

  public MobilePurchaseOrderStatusViewModel_Factory(
      a_2<RemoteConfigService> remoteConfigServiceProvider,
      a_2<AuthenticationService> authenticationServiceProvider,
      a_2<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      a_2<MobilePurchaseService> mobilePurchaseServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mobilePurchaseOrderServiceProvider = mobilePurchaseOrderServiceProvider;
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
  }

  public static MobilePurchaseOrderStatusViewModel_Factory create(
      a_2<RemoteConfigService> remoteConfigServiceProvider,
      a_2<AuthenticationService> authenticationServiceProvider,
      a_2<MobilePurchaseOrderService> mobilePurchaseOrderServiceProvider,
      a_2<MobilePurchaseService> mobilePurchaseServiceProvider) {
    return new MobilePurchaseOrderStatusViewModel_Factory(remoteConfigServiceProvider, authenticationServiceProvider, mobilePurchaseOrderServiceProvider, mobilePurchaseServiceProvider);
  }

  /**
   * Argument order must match the MobilePurchaseOrderStatusViewModel constructor. All four types
   * differ, so a swapped argument fails to compile instead of passing the wrong service.
   */
  public static MobilePurchaseOrderStatusViewModel newInstance(
      RemoteConfigService remoteConfigService, AuthenticationService authenticationService,
      MobilePurchaseOrderService mobilePurchaseOrderService,
      MobilePurchaseService mobilePurchaseService) {
    return new MobilePurchaseOrderStatusViewModel(remoteConfigService, authenticationService, mobilePurchaseOrderService, mobilePurchaseService);
  }

  @Override
  public MobilePurchaseOrderStatusViewModel get() {
    // Every call resolves the providers left to right, remote config first, and builds a new view
    // model. A null provider throws here, not at construction.
    return newInstance(remoteConfigServiceProvider.get(), authenticationServiceProvider.get(), mobilePurchaseOrderServiceProvider.get(), mobilePurchaseServiceProvider.get());
  }
}
