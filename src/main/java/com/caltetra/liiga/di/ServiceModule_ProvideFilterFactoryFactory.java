/*
 * Provides a StatsTableFilterFactory built by ServiceModule from the Application and a
 * PlayerRoleMappings. Both inputs stay behind providers until get(), which fetches the Application
 * first and the mappings second. It then passes both to the module and null-checks the result.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;
import com.caltetra.liiga.presentation.ui.stats.table.StatsTableFilterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The doubled Factory in the name comes from the module method provideFilterFactory; this class
 * and StatsTableFilterFactory are separate types, and only the latter is what consumers receive.
 */
public final class ServiceModule_ProvideFilterFactoryFactory implements Factory<StatsTableFilterFactory> {
  private final ServiceModule module;

  private final Provider<Application> ctxProvider;

  private final Provider<PlayerRoleMappings> playerRoleMappingsProvider;

  public ServiceModule_ProvideFilterFactoryFactory(ServiceModule module,
      Provider<Application> ctxProvider,
      Provider<PlayerRoleMappings> playerRoleMappingsProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.playerRoleMappingsProvider = playerRoleMappingsProvider;
  }

  @Override
  public StatsTableFilterFactory get() {
    // A new StatsTableFilterFactory is requested from the module on every call, and both providers
    // are read again each time.
    return provideFilterFactory(module, ctxProvider.get(), playerRoleMappingsProvider.get());
  }

  public static ServiceModule_ProvideFilterFactoryFactory create(ServiceModule module,
      Provider<Application> ctxProvider,
      Provider<PlayerRoleMappings> playerRoleMappingsProvider) {
    return new ServiceModule_ProvideFilterFactoryFactory(module, ctxProvider, playerRoleMappingsProvider);
  }

  public static StatsTableFilterFactory provideFilterFactory(ServiceModule instance, Application ctx,
      PlayerRoleMappings playerRoleMappings) {
    return Preconditions.checkNotNull(instance.provideFilterFactory(ctx, playerRoleMappings));
  }
}
