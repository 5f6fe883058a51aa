/*
 * Supplies a TimeProvider by calling ServiceModule.provideTimeProvider, which takes no arguments,
 * so this factory needs only the module and no providers.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.network.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideTimeProviderFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider(module);
  }

  public static ServiceModule_ProvideTimeProviderFactory create(ServiceModule module) {
    return new ServiceModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(ServiceModule instance) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
