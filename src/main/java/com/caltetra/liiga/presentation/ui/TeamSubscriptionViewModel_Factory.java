/*
 * Supplies TeamSubscriptionViewModel objects through Dagger's Factory interface, holding one
 * provider per constructor argument. get() resolves both providers on every call, subscription
 * service first and authentication service second, and hands them to newInstance, which is the
 * only place here that calls the view model constructor.
 */
package com.caltetra.liiga.presentation.ui;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamSubscriptionViewModel_Factory implements Factory<TeamSubscriptionViewModel> {
  private final Provider<TeamSubscriptionService> teamSubscriptionServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public TeamSubscriptionViewModel_Factory(
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public TeamSubscriptionViewModel get() {
    // Providers are queried at call time, not in the constructor, so each view model gets whatever
    // scope the providers apply, either shared or newly built objects.
    return newInstance(
        teamSubscriptionServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static TeamSubscriptionViewModel_Factory create(
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new TeamSubscriptionViewModel_Factory(
        teamSubscriptionServiceProvider, authenticationServiceProvider);
  }

  public static TeamSubscriptionViewModel newInstance(
      TeamSubscriptionService teamSubscriptionService,
      AuthenticationService authenticationService) {
    return new TeamSubscriptionViewModel(teamSubscriptionService, authenticationService);
  }
}
