/*
 * Holds the module and an Application provider as its only state. create() and the public
 * constructor build identical instances. The static provideProductTextFormatter lets a caller skip
 * the provider and pass an Application directly.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.ProductTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductTextFormatter built from the Application. Every get() resolves the Application
 * anew and passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
 */
public final class ServiceModule_ProvideProductTextFormatterFactory implements Factory<ProductTextFormatter> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideProductTextFormatterFactory(ServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductTextFormatter get() {
    // The provider is queried before the module method runs, so an exception from
    // applicationProvider.get() stops the call before any formatter is built.
    return provideProductTextFormatter(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideProductTextFormatterFactory create(ServiceModule module,
      Provider<Application> applicationProvider) {
    // Gives the same result as the constructor; neither argument is checked.
    return new ServiceModule_ProvideProductTextFormatterFactory(module, applicationProvider);
  }

  public static ProductTextFormatter provideProductTextFormatter(ServiceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductTextFormatter(application));
  }
}
