/*
 * Gives Dagger a way to build UpdateAgeViewModel. The authentication service provider is saved at
 * construction and resolved each time get is called. newInstance makes the direct constructor
 * call, and create offers a static wrapper around the constructor.
 */
package com.caltetra.liiga.presentation.ui.dialogs.viewmodels;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAgeViewModel_Factory implements Factory<UpdateAgeViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public UpdateAgeViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public UpdateAgeViewModel get() {
    // Resolving here rather than at construction defers the service lookup until a view model is
    // actually needed.
    return newInstance(authenticationServiceProvider.get());
  }

  public static UpdateAgeViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new UpdateAgeViewModel_Factory(authenticationServiceProvider);
  }

  public static UpdateAgeViewModel newInstance(AuthenticationService authenticationService) {
    return new UpdateAgeViewModel(authenticationService);
  }
}
