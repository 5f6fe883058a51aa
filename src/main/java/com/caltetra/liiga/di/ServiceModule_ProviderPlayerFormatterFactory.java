/*
 * Supplies a PlayerFormatter through ServiceModule.providerPlayerFormatter, giving it the
 * Application from appProvider. get() resolves the Application each time and calls the static
 * providerPlayerFormatter, which is the method to use when an Application is already at hand.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.teams.PlayerFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProviderPlayerFormatterFactory implements Factory<PlayerFormatter> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProviderPlayerFormatterFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PlayerFormatter get() {
    return providerPlayerFormatter(module, appProvider.get());
  }

  public static ServiceModule_ProviderPlayerFormatterFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProviderPlayerFormatterFactory(module, appProvider);
  }

  public static PlayerFormatter providerPlayerFormatter(ServiceModule instance, Application app) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerPlayerFormatter(app));
  }
}
