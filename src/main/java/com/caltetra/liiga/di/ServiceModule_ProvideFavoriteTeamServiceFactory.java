/*
 * Creates the FavoriteTeamService by handing the Application to
 * ServiceModule.provideFavoriteTeamService, and a null result raises NullPointerException. The
 * type it yields is one of the inputs to the GameService factory.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideFavoriteTeamServiceFactory implements Factory<FavoriteTeamService> {
  private final ServiceModule module;

  /**
   * Holds an Application provider despite the ctx name; its get() runs only when this factory's
   * get() runs, never at construction.
   */
  private final Provider<Application> ctxProvider;

  public ServiceModule_ProvideFavoriteTeamServiceFactory(ServiceModule module,
      Provider<Application> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FavoriteTeamService get() {
    return provideFavoriteTeamService(module, ctxProvider.get());
  }

  public static ServiceModule_ProvideFavoriteTeamServiceFactory create(ServiceModule module,
      Provider<Application> ctxProvider) {
    return new ServiceModule_ProvideFavoriteTeamServiceFactory(module, ctxProvider);
  }

  public static FavoriteTeamService provideFavoriteTeamService(ServiceModule instance,
      Application ctx) {
    return Preconditions.checkNotNull(instance.provideFavoriteTeamService(ctx));
  }
}
