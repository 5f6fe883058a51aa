/*
 * Supplies a RemoteConfigService from ServiceModule.provideRemoteConfigService, which takes no
 * arguments, so the factory's only state is the module reference. Each get() calls the module
 * method again.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final ServiceModule module;

  public ServiceModule_ProvideRemoteConfigServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(module);
  }

  public static ServiceModule_ProvideRemoteConfigServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideRemoteConfigServiceFactory(module);
  }

  public static RemoteConfigService provideRemoteConfigService(ServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService());
  }
}
