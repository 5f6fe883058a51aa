/*
 * Builds a PersistentJsonCache from an Application and a Gson, both taken from providers, through
 * ServiceModule.provideJsonCache.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.google.gson.Gson;
import com.caltetra.liiga.core.cache.PersistentJsonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideJsonCacheFactory implements Factory<PersistentJsonCache> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceModule_ProvideJsonCacheFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PersistentJsonCache get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // Gson provider. If either throws, the module method is never called.
    return provideJsonCache(module, appProvider.get(), gsonProvider.get());
  }

  public static ServiceModule_ProvideJsonCacheFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<Gson> gsonProvider) {
    return new ServiceModule_ProvideJsonCacheFactory(module, appProvider, gsonProvider);
  }

  public static PersistentJsonCache provideJsonCache(ServiceModule instance, Application app,
      Gson gson) {
    // A null cache from the module raises an exception here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonCache(app, gson));
  }
}
