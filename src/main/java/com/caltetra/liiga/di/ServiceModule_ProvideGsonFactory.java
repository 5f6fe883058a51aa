/*
 * Exposes ServiceModule's Gson, which the AdminApi and ApiGateway factories take as input. It
 * needs no dependencies, calls the module on every get() and throws NullPointerException if the
 * module returns null.
 */
package com.caltetra.liiga.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideGsonFactory implements Factory<Gson> {
  private final ServiceModule module;

  public ServiceModule_ProvideGsonFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ServiceModule_ProvideGsonFactory create(ServiceModule module) {
    return new ServiceModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideGson());
  }
}
