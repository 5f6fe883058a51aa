/*
 * Hands the Application to ServiceModule.provideNotificationSettingsService to produce a
 * NotificationSettingsService. This class stores no result, so every get() fetches the Application
 * again and calls the module method again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.notifications.NotificationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationSettingsServiceFactory implements Factory<NotificationSettingsService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideNotificationSettingsServiceFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationSettingsService get() {
    return provideNotificationSettingsService(module, appProvider.get());
  }

  /**
   * Gives the same result as calling the constructor. It checks neither argument and stores the
   * same two references.
   */
  public static ServiceModule_ProvideNotificationSettingsServiceFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideNotificationSettingsServiceFactory(module, appProvider);
  }

  public static NotificationSettingsService provideNotificationSettingsService(ServiceModule instance,
      Application app) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing it to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsService(app));
  }
}
