/*
 * Produces a SeasonCardsService from the Application, a TokenManager and an ApiGateway via
 * ServiceModule.provideSeasonCardsService. get() resolves the three providers in that order and
 * hands the values to the static helper. The factory keeps only the module and the providers, so
 * every get() resolves all three again and calls the module method again.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.seasoncards.SeasonCardsService;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSeasonCardsServiceFactory implements Factory<SeasonCardsService> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  public ServiceModule_ProvideSeasonCardsServiceFactory(ServiceModule module,
      Provider<Application> applicationProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public SeasonCardsService get() {
    // Arguments are evaluated left to right, so a throw from tokenManagerProvider.get() leaves the
    // ApiGateway unrequested and no service built.
    return provideSeasonCardsService(module, applicationProvider.get(), tokenManagerProvider.get(), apiGatewayProvider.get());
  }

  public static ServiceModule_ProvideSeasonCardsServiceFactory create(ServiceModule module,
      Provider<Application> applicationProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    return new ServiceModule_ProvideSeasonCardsServiceFactory(module, applicationProvider, tokenManagerProvider, apiGatewayProvider);
  }

  public static SeasonCardsService provideSeasonCardsService(ServiceModule instance,
      Application application, TokenManager tokenManager, ApiGateway apiGateway) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException, so this
    // helper never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonCardsService(application, tokenManager, apiGateway));
  }
}
