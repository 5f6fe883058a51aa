/*
 * Produces a NotificationsService from four dependencies: the Application, an AppUsageService, a
 * LiigaDb and a FavoriteTeamService. get() pulls each one from its own provider and passes them to
 * ServiceModule.provideNotificationsService through the static helper, which rejects a null
 * result. Nothing is cached here, so each get() resolves all four providers again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.liiga.room.LiigaDb;
import com.caltetra.liiga.core.features.favorites.FavoriteTeamService;
import com.caltetra.liiga.core.features.onboarding.AppUsageService;
import com.caltetra.liiga.notifications.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<AppUsageService> appUsageServiceProvider;

  private final Provider<LiigaDb> liigaDbProvider;

  private final Provider<FavoriteTeamService> favoriteTeamServiceProvider;

  public ServiceModule_ProvideNotificationsServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<AppUsageService> appUsageServiceProvider,
      Provider<LiigaDb> liigaDbProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.appUsageServiceProvider = appUsageServiceProvider;
    this.liigaDbProvider = liigaDbProvider;
    this.favoriteTeamServiceProvider = favoriteTeamServiceProvider;
  }

  @Override
  public NotificationsService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // application, usage service, database, favorite teams. If one of them throws, the later ones
    // are not called and the module method never runs.
    return provideNotificationsService(module, appProvider.get(), appUsageServiceProvider.get(), liigaDbProvider.get(), favoriteTeamServiceProvider.get());
  }

  public static ServiceModule_ProvideNotificationsServiceFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<AppUsageService> appUsageServiceProvider,
      Provider<LiigaDb> liigaDbProvider,
      Provider<FavoriteTeamService> favoriteTeamServiceProvider) {
    return new ServiceModule_ProvideNotificationsServiceFactory(module, appProvider, appUsageServiceProvider, liigaDbProvider, favoriteTeamServiceProvider);
  }

  public static NotificationsService provideNotificationsService(ServiceModule instance,
      Application app, AppUsageService appUsageService, LiigaDb db,
      FavoriteTeamService favoriteTeamService) {
    // A null return from the module method surfaces here as a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsService(app, appUsageService, db, favoriteTeamService));
  }
}
