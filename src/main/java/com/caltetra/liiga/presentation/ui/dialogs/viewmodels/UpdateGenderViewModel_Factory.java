/*
 * Lets Dagger construct UpdateGenderViewModel from an authentication service provider. The
 * constructor or create stores the provider, and get resolves it before newInstance invokes the
 * view model constructor.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGenderViewModel_Factory implements Factory<UpdateGenderViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public UpdateGenderViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public UpdateGenderViewModel get() {
    // Nothing is cached, so each call yields a distinct view model built from whatever the
    // provider returns at that moment.
    return newInstance(authenticationServiceProvider.get());
  }

  public static UpdateGenderViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new UpdateGenderViewModel_Factory(authenticationServiceProvider);
  }

  public static UpdateGenderViewModel newInstance(AuthenticationService authenticationService) {
    return new UpdateGenderViewModel(authenticationService);
  }
}
