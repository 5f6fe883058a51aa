/*
 * Creates NotificationSettingsViewModel instances from two dependencies. The factory keeps one
 * provider for the notification settings service and one for the authentication service, and get()
 * resolves both and passes them to newInstance.
 */
package com.caltetra.liiga.presentation.ui.settings.notifications;

import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.notifications.NotificationSettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Named settingsServiceProvider rather than after its type; create(), the constructor and get()
   * all use this name.
   */
  private final Provider<NotificationSettingsService> settingsServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsService> settingsServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsService> settingsServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new NotificationSettingsViewModel_Factory(settingsServiceProvider, authenticationServiceProvider);
  }

  /**
   * Bypasses the providers entirely and wires the two given services straight into a new view
   * model.
   */
  public static NotificationSettingsViewModel newInstance(
      NotificationSettingsService settingsService, AuthenticationService authenticationService) {
    return new NotificationSettingsViewModel(settingsService, authenticationService);
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The settings service is requested before the authentication service, because Java evaluates
    // arguments left to right.
    return newInstance(settingsServiceProvider.get(), authenticationServiceProvider.get());
  }
}
