/*
 * Supplies a TokenManager from ServiceModule.provideTokenManager, feeding it the Application
 * resolved from ctxProvider on each get(); the static provideTokenManager makes the module call
 * and does the null check.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.login.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final ServiceModule module;

  /**
   * Yields the Application that becomes the ctx argument of provideTokenManager.
   */
  private final Provider<Application> ctxProvider;

  public ServiceModule_ProvideTokenManagerFactory(ServiceModule module,
      Provider<Application> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(module, ctxProvider.get());
  }

  public static ServiceModule_ProvideTokenManagerFactory create(ServiceModule module,
      Provider<Application> ctxProvider) {
    return new ServiceModule_ProvideTokenManagerFactory(module, ctxProvider);
  }

  public static TokenManager provideTokenManager(ServiceModule instance, Application ctx) {
    // A null TokenManager from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(ctx));
  }
}
