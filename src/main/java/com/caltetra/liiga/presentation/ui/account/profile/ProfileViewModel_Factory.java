/*
 * Builds ProfileViewModel objects in two steps: the constructor receives the authentication
 * service, then the notifications service is assigned to a field through
 * ProfileViewModel_MembersInjector. get() performs both steps. A view model made by newInstance
 * alone has no notifications service set until the injector is called.
 */
package com.caltetra.liiga.presentation.ui.account.profile;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.notifications.NotificationsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  public ProfileViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance(authenticationServiceProvider.get());
    // Field injection runs after construction, so the view model's constructor cannot rely on
    // notificationsService being set.
    ProfileViewModel_MembersInjector.injectNotificationsService(instance, notificationsServiceProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new ProfileViewModel_Factory(authenticationServiceProvider, notificationsServiceProvider);
  }

  public static ProfileViewModel newInstance(AuthenticationService authenticationService) {
    return new ProfileViewModel(authenticationService);
  }
}
