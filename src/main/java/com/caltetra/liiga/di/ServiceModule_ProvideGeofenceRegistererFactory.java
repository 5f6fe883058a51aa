/*
 * Produces the GeofenceRegisterer that the AdminService factory depends on, built by ServiceModule
 * from the Application. The Application is only fetched when get() runs, and a null registerer
 * from the module fails with NullPointerException.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegisterer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGeofenceRegistererFactory implements Factory<GeofenceRegisterer> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideGeofenceRegistererFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GeofenceRegisterer get() {
    // Each call invokes the module again, so repeated get() calls are not guaranteed to share one
    // registerer.
    return provideGeofenceRegisterer(module, appProvider.get());
  }

  public static ServiceModule_ProvideGeofenceRegistererFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideGeofenceRegistererFactory(module, appProvider);
  }

  public static GeofenceRegisterer provideGeofenceRegisterer(ServiceModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideGeofenceRegisterer(app));
  }
}
