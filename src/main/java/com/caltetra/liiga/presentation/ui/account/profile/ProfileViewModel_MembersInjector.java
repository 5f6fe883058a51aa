/*
 * Sets the notificationsService field on an already built ProfileViewModel. The value comes either
 * from the stored provider through injectMembers or, through the static helper that the view model
 * factory also calls, from a given instance.
 */
package com.caltetra.liiga.presentation.ui.account.profile;

import com.caltetra.liiga.notifications.NotificationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  public ProfileViewModel_MembersInjector(
      Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<NotificationsService> notificationsServiceProvider) {
    return new ProfileViewModel_MembersInjector(notificationsServiceProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectNotificationsService(instance, notificationsServiceProvider.get());
  }

  public static void injectNotificationsService(
      ProfileViewModel instance, NotificationsService notificationsService) {
    // Writes the field directly, so it must be non-private and visible from this package. Any
    // value already there is overwritten.
    instance.notificationsService = notificationsService;
  }
}
