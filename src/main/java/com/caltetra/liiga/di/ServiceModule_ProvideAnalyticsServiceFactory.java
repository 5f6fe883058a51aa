package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AnalyticsService from the Application. appProvider is read on each get(), never in
 * the constructor.
 */
public final class ServiceModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideAnalyticsServiceFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, appProvider.get());
  }

  public static ServiceModule_ProvideAnalyticsServiceFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideAnalyticsServiceFactory(module, appProvider);
  }

  /**
   * Callers that already hold an Application can use this directly. The module must not return
   * null.
   */
  public static AnalyticsService provideAnalyticsService(ServiceModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideAnalyticsService(app));
  }
}
