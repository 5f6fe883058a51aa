package com.caltetra.liiga.presentation.ui.mobilepurchase;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory;

import me.e_2;

import rf.a_2;

/**
 * Keeps four providers, including one for MobilePurchaseVMFactory, and resolves all of them only
 * when get() runs.
 */
public final class MobilePurchaseReceiptsViewModel_Factory implements e_2<MobilePurchaseReceiptsViewModel> {
  private final a_2<MobilePurchaseService> mobilePurchaseServiceProvider;

  private final a_2<AuthenticationService> authenticationServiceProvider;

  private final a_2<RemoteConfigService> remoteConfigServiceProvider;

  private final a_2<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider;

  public MobilePurchaseReceiptsViewModel_Factory(
      a_2<MobilePurchaseService> mobilePurchaseServiceProvider,
      a_2<AuthenticationService> authenticationServiceProvider,
      a_2<RemoteConfigService> remoteConfigServiceProvider,
      a_2<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider) {
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.mobilePurchaseVMFactoryProvider = mobilePurchaseVMFactoryProvider;
  }

  public static MobilePurchaseReceiptsViewModel_Factory create(
      a_2<MobilePurchaseService> mobilePurchaseServiceProvider,
      a_2<AuthenticationService> authenticationServiceProvider,
      a_2<RemoteConfigService> remoteConfigServiceProvider,
      a_2<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider) {
    return new MobilePurchaseReceiptsViewModel_Factory(mobilePurchaseServiceProvider, authenticationServiceProvider, remoteConfigServiceProvider, mobilePurchaseVMFactoryProvider);
  }

  /**
   * Parameters follow the MobilePurchaseReceiptsViewModel constructor order: purchase service,
   * authentication, remote config, VM factory. Each type is distinct, so a reorder breaks
   * compilation.
   */
  public static MobilePurchaseReceiptsViewModel newInstance(
      MobilePurchaseService mobilePurchaseService, AuthenticationService authenticationService,
      RemoteConfigService remoteConfigService, MobilePurchaseVMFactory mobilePurchaseVMFactory) {
    return new MobilePurchaseReceiptsViewModel(mobilePurchaseService, authenticationService, remoteConfigService, mobilePurchaseVMFactory);
  }

  @Override
  public MobilePurchaseReceiptsViewModel get() {
    // Resolves all four providers on each call and returns a new view model. Nothing is cached,
    // and a null provider first fails here.
    return newInstance(mobilePurchaseServiceProvider.get(), authenticationServiceProvider.get(), remoteConfigServiceProvider.get(), mobilePurchaseVMFactoryProvider.get());
  }
}
