/*
 * Supplies a TeamSubscriptionService built by ServiceModule.provideTeamSubscriptionService from
 * the Application, a RemoteConfigService and a TokenManager. The three providers stay unresolved
 * until get(), which requests them in that order and delegates to the static
 * provideTeamSubscriptionService. That static method can also be called directly with ready
 * instances, and like get() it throws a NullPointerException if the module returns null.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTeamSubscriptionServiceFactory implements Factory<TeamSubscriptionService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ServiceModule_ProvideTeamSubscriptionServiceFactory(ServiceModule module,
      Provider<Application> appProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TeamSubscriptionService get() {
    // No instance is cached here; a second get() calls the module again with whatever the
    // providers return at that point, so whether one service is shared depends on those providers
    // and the module, not on this factory.
    return provideTeamSubscriptionService(module, appProvider.get(), remoteConfigServiceProvider.get(), tokenManagerProvider.get());
  }

  public static ServiceModule_ProvideTeamSubscriptionServiceFactory create(ServiceModule module,
      Provider<Application> appProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ServiceModule_ProvideTeamSubscriptionServiceFactory(module, appProvider, remoteConfigServiceProvider, tokenManagerProvider);
  }

  public static TeamSubscriptionService provideTeamSubscriptionService(ServiceModule instance,
      Application app, RemoteConfigService remoteConfigService, TokenManager tokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSubscriptionService(app, remoteConfigService, tokenManager));
  }
}
