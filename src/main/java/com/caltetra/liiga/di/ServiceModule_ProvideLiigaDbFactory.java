/*
 * Passes the provided Application to ServiceModule.provideLiigaDb to obtain a LiigaDb, and throws
 * if the module returns null.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.liiga.room.LiigaDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLiigaDbFactory implements Factory<LiigaDb> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideLiigaDbFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LiigaDb get() {
    // No database object is kept between calls. Each get resolves the Application and asks the
    // module again, so any reuse of a single LiigaDb has to come from the module or from whatever
    // wraps this factory.
    return provideLiigaDb(module, appProvider.get());
  }

  public static ServiceModule_ProvideLiigaDbFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideLiigaDbFactory(module, appProvider);
  }

  public static LiigaDb provideLiigaDb(ServiceModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiigaDb(app));
  }
}
