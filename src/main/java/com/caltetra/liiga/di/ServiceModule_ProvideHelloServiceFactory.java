/*
 * Supplies a HelloService by taking the Application from its provider and passing it to
 * ServiceModule.provideHelloService.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.hello.HelloService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideHelloServiceFactory implements Factory<HelloService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideHelloServiceFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public HelloService get() {
    // Each call fetches the Application again and calls the module method again, with nothing
    // stored here. Whether callers share one HelloService depends on the module method or on
    // whatever wraps this factory.
    return provideHelloService(module, appProvider.get());
  }

  public static ServiceModule_ProvideHelloServiceFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideHelloServiceFactory(module, appProvider);
  }

  public static HelloService provideHelloService(ServiceModule instance, Application app) {
    // A null result from the module throws an exception here, so it never reaches the code that
    // asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideHelloService(app));
  }
}
