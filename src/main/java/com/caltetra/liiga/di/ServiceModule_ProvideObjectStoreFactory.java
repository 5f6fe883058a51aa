/*
 * Builds a GlobalObjectStore from an ObjectCache and a TimeProvider via
 * ServiceModule.provideObjectStore. get() resolves the cache first and the time source second,
 * then hands both to the static helper, which rejects a null result. No store is kept here, so
 * whether calls share one cache instance depends on the ObjectCache provider passed in.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.cache.ObjectCache;
import com.caltetra.liiga.core.network.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideObjectStoreFactory implements Factory<GlobalObjectStore> {
  private final ServiceModule module;

  private final Provider<ObjectCache> cacheProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider; its get() yields the TimeProvider
   * passed to the module.
   */
  private final Provider<TimeProvider> timeProvider;

  public ServiceModule_ProvideObjectStoreFactory(ServiceModule module,
      Provider<ObjectCache> cacheProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GlobalObjectStore get() {
    return provideObjectStore(module, cacheProvider.get(), timeProvider.get());
  }

  public static ServiceModule_ProvideObjectStoreFactory create(ServiceModule module,
      Provider<ObjectCache> cacheProvider, Provider<TimeProvider> timeProvider) {
    return new ServiceModule_ProvideObjectStoreFactory(module, cacheProvider, timeProvider);
  }

  public static GlobalObjectStore provideObjectStore(ServiceModule instance, ObjectCache cache,
      TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectStore(cache, timeProvider));
  }
}
