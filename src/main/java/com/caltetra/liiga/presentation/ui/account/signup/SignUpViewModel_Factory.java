/*
 * Produces SignUpViewModel objects for Dagger from providers of the remote config, authentication
 * and admin services. get() resolves the three providers in that order on each call and passes the
 * results to newInstance, which is the only place here that calls the view model constructor.
 * create builds the factory from the same three providers.
 */
package com.caltetra.liiga.presentation.ui.account.signup;

import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AdminService> adminServiceProvider;

  public SignUpViewModel_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdminService> adminServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Because the three parameter types differ, swapping arguments between this call, newInstance
    // and the constructor would be a compile error, not a runtime mixup.
    return newInstance(remoteConfigServiceProvider.get(), authenticationServiceProvider.get(),
        adminServiceProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AdminService> adminServiceProvider) {
    return new SignUpViewModel_Factory(remoteConfigServiceProvider, authenticationServiceProvider, adminServiceProvider);
  }

  public static SignUpViewModel newInstance(RemoteConfigService remoteConfigService,
      AuthenticationService authenticationService, AdminService adminService) {
    return new SignUpViewModel(remoteConfigService, authenticationService, adminService);
  }
}
