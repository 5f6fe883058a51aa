/*
 * Produces MobilePurchaseReceiptsViewModel objects from four providers: the mobile purchase
 * service, authentication, remote config and a MobilePurchaseVMFactory. The constructor and create
 * only keep the providers. get() resolves all four in that order and passes them to newInstance,
 * which invokes the view model constructor. Because providers are held instead of instances, every
 * get() makes fresh lookups and builds a new view model.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseVMFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePurchaseReceiptsViewModel_Factory implements Factory<MobilePurchaseReceiptsViewModel> {
  private final Provider<MobilePurchaseService> mobilePurchaseServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider;

  public MobilePurchaseReceiptsViewModel_Factory(
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider) {
    // The four providers must keep the same positional order across the constructor, create,
    // newInstance and get, because each one passes them straight through to the next.
    this.mobilePurchaseServiceProvider = mobilePurchaseServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.mobilePurchaseVMFactoryProvider = mobilePurchaseVMFactoryProvider;
  }

  public static MobilePurchaseReceiptsViewModel_Factory create(
      Provider<MobilePurchaseService> mobilePurchaseServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<MobilePurchaseVMFactory> mobilePurchaseVMFactoryProvider) {
    return new MobilePurchaseReceiptsViewModel_Factory(mobilePurchaseServiceProvider, authenticationServiceProvider, remoteConfigServiceProvider, mobilePurchaseVMFactoryProvider);
  }

  public static MobilePurchaseReceiptsViewModel newInstance(
      MobilePurchaseService mobilePurchaseService, AuthenticationService authenticationService,
      RemoteConfigService remoteConfigService, MobilePurchaseVMFactory mobilePurchaseVMFactory) {
    // This can be called directly with ready objects. It performs no checks, so whatever is passed
    // reaches the view model constructor unchanged.
    return new MobilePurchaseReceiptsViewModel(mobilePurchaseService, authenticationService, remoteConfigService, mobilePurchaseVMFactory);
  }

  @Override
  public MobilePurchaseReceiptsViewModel get() {
    // Provider calls run left to right, so if any of them throws, the remaining ones are skipped
    // and no view model is built.
    return newInstance(mobilePurchaseServiceProvider.get(), authenticationServiceProvider.get(), remoteConfigServiceProvider.get(), mobilePurchaseVMFactoryProvider.get());
  }
}
