/*
 * Builds the AuthenticationService in ServiceModule from the Application, a TokenManager and the
 * ApiGateway. The values are resolved from their providers only when get() runs, in that order,
 * and the module's result is null-checked before it is returned.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  /**
   * TokenManager is also an input to the AdminService factory, so both services depend on a
   * TokenManager binding; whether they share one instance depends on how that binding is provided.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  public ServiceModule_ProvideAuthenticationServiceFactory(ServiceModule module,
      Provider<Application> appProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public AuthenticationService get() {
    // Each call asks the module for a new service; no instance is cached in this class.
    return provideAuthenticationService(module, appProvider.get(), tokenManagerProvider.get(), apiGatewayProvider.get());
  }

  public static ServiceModule_ProvideAuthenticationServiceFactory create(ServiceModule module,
      Provider<Application> appProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    return new ServiceModule_ProvideAuthenticationServiceFactory(module, appProvider, tokenManagerProvider, apiGatewayProvider);
  }

  public static AuthenticationService provideAuthenticationService(ServiceModule instance,
      Application app, TokenManager tokenManager, ApiGateway apiGateway) {
    return Preconditions.checkNotNull(instance.provideAuthenticationService(app, tokenManager, apiGateway));
  }
}
