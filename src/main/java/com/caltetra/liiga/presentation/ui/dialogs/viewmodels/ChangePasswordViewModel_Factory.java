/*
 * Produces ChangePasswordViewModel for Dagger from a single authentication service provider. get
 * resolves the provider and hands the result to newInstance, while create wraps the constructor
 * for static wiring.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public ChangePasswordViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The provider is read on each call rather than cached, so repeated get calls construct
    // separate view models.
    return newInstance(authenticationServiceProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new ChangePasswordViewModel_Factory(authenticationServiceProvider);
  }

  public static ChangePasswordViewModel newInstance(
      AuthenticationService authenticationService) {
    return new ChangePasswordViewModel(authenticationService);
  }
}
