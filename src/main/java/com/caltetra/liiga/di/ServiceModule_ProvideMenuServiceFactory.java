/*
 * Produces a MenuService from an Application, a Gson and a RemoteConfigService, each resolved from
 * its own provider and passed to ServiceModule.provideMenuService.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.google.gson.Gson;
import com.caltetra.liiga.core.features.menu.MenuService;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The remote configuration is held as a provider, not an instance. It is therefore only obtained
   * when a MenuService is actually requested.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ServiceModule_ProvideMenuServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<Gson> gsonProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public MenuService get() {
    // The dependencies are resolved in argument order: Application, Gson, then
    // RemoteConfigService. A failure in an earlier provider stops the later ones from being
    // queried and the module from being called.
    return provideMenuService(module, appProvider.get(), gsonProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ServiceModule_ProvideMenuServiceFactory create(ServiceModule module, Provider<Application> appProvider, Provider<Gson> gsonProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ServiceModule_ProvideMenuServiceFactory(module, appProvider, gsonProvider, remoteConfigServiceProvider);
  }

  public static MenuService provideMenuService(ServiceModule instance, Application app, Gson gson, RemoteConfigService remoteConfigService) {
    // This static entry point lets a caller that already holds the three dependencies build the
    // service without providers. A null result still throws.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuService(app, gson, remoteConfigService));
  }
}
