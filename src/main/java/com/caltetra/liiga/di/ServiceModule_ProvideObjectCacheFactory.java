/*
 * Supplies an ObjectCache straight from ServiceModule.provideObjectCache, which takes no inputs.
 * The factory keeps no instance, so each get() calls the module method again.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideObjectCacheFactory implements Factory<ObjectCache> {
  private final ServiceModule module;

  public ServiceModule_ProvideObjectCacheFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ObjectCache get() {
    return provideObjectCache(module);
  }

  public static ServiceModule_ProvideObjectCacheFactory create(ServiceModule module) {
    return new ServiceModule_ProvideObjectCacheFactory(module);
  }

  public static ObjectCache provideObjectCache(ServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectCache());
  }
}
