/*
 * Supplies PlayerRoleMappings that ServiceModule.providePlayerRoleMappings builds from the
 * Application. Every get() resolves the Application and calls the module method again, because
 * this class caches nothing.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidePlayerRoleMappingsFactory implements Factory<PlayerRoleMappings> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvidePlayerRoleMappingsFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PlayerRoleMappings get() {
    // The Application is fetched first; a failure in appProvider.get() stops the call before the
    // module runs.
    return providePlayerRoleMappings(module, appProvider.get());
  }

  public static ServiceModule_ProvidePlayerRoleMappingsFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvidePlayerRoleMappingsFactory(module, appProvider);
  }

  public static PlayerRoleMappings providePlayerRoleMappings(ServiceModule instance,
      Application app) {
    // checkNotNullFromProvides rejects a null mappings object from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerRoleMappings(app));
  }
}
