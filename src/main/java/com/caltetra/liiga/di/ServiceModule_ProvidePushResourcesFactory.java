/*
 * Supplies PushResources that ServiceModule.providePushResources builds from the Application. This
 * factory keeps no instance, so each get() looks up the Application again and calls the module
 * method again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.notifications.PushResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePushResourcesFactory implements Factory<PushResources> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvidePushResourcesFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PushResources get() {
    return providePushResources(module, appProvider.get());
  }

  public static ServiceModule_ProvidePushResourcesFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvidePushResourcesFactory(module, appProvider);
  }

  public static PushResources providePushResources(ServiceModule instance, Application app) {
    // checkNotNullFromProvides turns a null result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePushResources(app));
  }
}
