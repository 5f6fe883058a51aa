/*
 * Supplies an OkHttpClient that ServiceModule.provideOkHttpClient builds from a Connectivity
 * object. This class keeps no client, so each get() resolves Connectivity again and calls the
 * module method again.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.network.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  private final Provider<Connectivity> connectivityProvider;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module,
      Provider<Connectivity> connectivityProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Connectivity provider is queried before the module runs, so an exception there means no
    // client is built.
    return provideOkHttpClient(module, connectivityProvider.get());
  }

  public static ServiceModule_ProvideOkHttpClientFactory create(ServiceModule module,
      Provider<Connectivity> connectivityProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(module, connectivityProvider);
  }

  public static OkHttpClient provideOkHttpClient(ServiceModule instance,
      Connectivity connectivity) {
    // checkNotNullFromProvides reports a null client from the module as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(connectivity));
  }
}
