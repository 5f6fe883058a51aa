/*
 * Builds a RadioAnalyticsService from the Application, an AnalyticsService and a TimeProvider via
 * ServiceModule.provideRadioAnalyticsService. get() asks the three providers in that order and
 * passes the values to the static helper, which rejects null. The factory stores only providers,
 * so every get() resolves all three again and returns whatever the module builds from them.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.analytics.AnalyticsService;
import com.caltetra.liiga.core.features.analytics.RadioAnalyticsService;
import com.caltetra.liiga.core.network.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideRadioAnalyticsServiceFactory implements Factory<RadioAnalyticsService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider; its get() yields the TimeProvider
   * handed to the module.
   */
  private final Provider<TimeProvider> timeProvider;

  public ServiceModule_ProvideRadioAnalyticsServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RadioAnalyticsService get() {
    // Arguments are evaluated left to right, so a throw from analyticsServiceProvider.get() leaves
    // the TimeProvider unrequested and the module uncalled.
    return provideRadioAnalyticsService(module, appProvider.get(), analyticsServiceProvider.get(), timeProvider.get());
  }

  public static ServiceModule_ProvideRadioAnalyticsServiceFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TimeProvider> timeProvider) {
    return new ServiceModule_ProvideRadioAnalyticsServiceFactory(module, appProvider, analyticsServiceProvider, timeProvider);
  }

  public static RadioAnalyticsService provideRadioAnalyticsService(ServiceModule instance,
      Application app, AnalyticsService analyticsService, TimeProvider timeProvider) {
    // A null service from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioAnalyticsService(app, analyticsService, timeProvider));
  }
}
