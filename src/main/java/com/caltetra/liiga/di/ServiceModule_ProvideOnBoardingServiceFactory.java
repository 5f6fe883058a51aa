/*
 * Supplies the AppUsageService through ServiceModule.provideOnBoardingService, passing it the
 * Application resolved on each get(). The helper keeps the module's method name even though the
 * type produced is AppUsageService, and no instance is kept between calls.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.onboarding.AppUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideOnBoardingServiceFactory implements Factory<AppUsageService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideOnBoardingServiceFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppUsageService get() {
    return provideOnBoardingService(module, appProvider.get());
  }

  public static ServiceModule_ProvideOnBoardingServiceFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideOnBoardingServiceFactory(module, appProvider);
  }

  public static AppUsageService provideOnBoardingService(ServiceModule instance, Application app) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingService(app));
  }
}
