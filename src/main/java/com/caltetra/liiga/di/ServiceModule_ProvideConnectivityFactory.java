/*
 * Yields a Connectivity object built by ServiceModule from the Application, and the GameService
 * factory takes that type as an input. get() resolves the Application through appProvider on each
 * call, and a null return from the module throws NullPointerException.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.network.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideConnectivityFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Connectivity get() {
    return provideConnectivity(module, appProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it only stores the module and the provider and builds
   * nothing yet.
   */
  public static ServiceModule_ProvideConnectivityFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideConnectivityFactory(module, appProvider);
  }

  public static Connectivity provideConnectivity(ServiceModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideConnectivity(app));
  }
}
