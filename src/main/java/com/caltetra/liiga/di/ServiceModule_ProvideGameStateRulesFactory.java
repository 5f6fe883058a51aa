/*
 * Hands out a GameTextFormatter created by ServiceModule.provideGameStateRules from the
 * Application. The method and class names speak of game state rules, but the type delivered is
 * GameTextFormatter, so injection points must be traced by that type.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideGameStateRulesFactory implements Factory<GameTextFormatter> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideGameStateRulesFactory(ServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameTextFormatter get() {
    // Calls the module afresh on each get(), fetching the Application just before; a null
    // formatter raises NullPointerException.
    return provideGameStateRules(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideGameStateRulesFactory create(ServiceModule module,
      Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideGameStateRulesFactory(module, applicationProvider);
  }

  public static GameTextFormatter provideGameStateRules(ServiceModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideGameStateRules(application));
  }
}
