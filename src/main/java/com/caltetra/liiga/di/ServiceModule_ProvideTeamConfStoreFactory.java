/*
 * Supplies a TeamConfStore built by ServiceModule.provideTeamConfStore from a PersistentJsonCache
 * and a TimeProvider. create() just stores the two providers; each get() resolves both, cache
 * first, and passes them to the static provideTeamConfStore, which rejects a null result.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.PersistentJsonCache;
import com.caltetra.liiga.core.features.admin.TeamConfStore;
import com.caltetra.liiga.core.network.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTeamConfStoreFactory implements Factory<TeamConfStore> {
  private final ServiceModule module;

  private final Provider<PersistentJsonCache> cacheProvider;

  /**
   * Holds a Provider of TimeProvider, not the TimeProvider itself; get() unwraps it before the
   * module sees it.
   */
  private final Provider<TimeProvider> timeProvider;

  public ServiceModule_ProvideTeamConfStoreFactory(ServiceModule module,
      Provider<PersistentJsonCache> cacheProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TeamConfStore get() {
    // A fresh pair is requested on every call, so the store gets whatever instances the providers
    // hand out at that moment.
    return provideTeamConfStore(module, cacheProvider.get(), timeProvider.get());
  }

  public static ServiceModule_ProvideTeamConfStoreFactory create(ServiceModule module,
      Provider<PersistentJsonCache> cacheProvider, Provider<TimeProvider> timeProvider) {
    return new ServiceModule_ProvideTeamConfStoreFactory(module, cacheProvider, timeProvider);
  }

  public static TeamConfStore provideTeamConfStore(ServiceModule instance,
      PersistentJsonCache cache, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamConfStore(cache, timeProvider));
  }
}
