/*
 * Supplies a StripeService by resolving the Application from its provider and handing it to
 * ServiceModule.provideStripeService; get() does the resolving and the static provideStripeService
 * makes the call.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.stripe.StripeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideStripeServiceFactory implements Factory<StripeService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideStripeServiceFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StripeService get() {
    return provideStripeService(module, appProvider.get());
  }

  public static ServiceModule_ProvideStripeServiceFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideStripeServiceFactory(module, appProvider);
  }

  public static StripeService provideStripeService(ServiceModule instance, Application app) {
    // A null result from the module becomes a NullPointerException here instead of being passed on
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeService(app));
  }
}
