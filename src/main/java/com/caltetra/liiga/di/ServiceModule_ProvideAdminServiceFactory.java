/*
 * Produces an AdminService from ServiceModule out of six collaborators held behind Provider
 * handles. The constructor only stores the module and the six providers, and nothing is built
 * until get(). get() pulls one value from each provider and hands them to the static
 * provideAdminService. That helper forwards them in the same order to the module method and turns
 * a null return into a NullPointerException. Its ApiGateway, GeofenceRegisterer and TokenManager
 * inputs are types that other factories or services in this package also produce or use.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.admin.TeamConfStore;
import com.caltetra.liiga.core.features.admin.geofences.GeofenceRegisterer;
import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.network.ApiGateway;
import com.caltetra.liiga.core.network.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAdminServiceFactory implements Factory<AdminService> {
  private final ServiceModule module;

  private final Provider<ApiGateway> apiGatewayProvider;

  private final Provider<GeofenceRegisterer> geofenceRegistererProvider;

  private final Provider<TeamConfStore> teamConfStoreProvider;

  private final Provider<GlobalObjectStore> globalObjectStoreProvider;

  /**
   * Named without the usual Provider suffix, but it is a Provider<TimeProvider> like the other
   * fields; timeProvider.get() is what yields the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ServiceModule_ProvideAdminServiceFactory(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<GeofenceRegisterer> geofenceRegistererProvider,
      Provider<TeamConfStore> teamConfStoreProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<TimeProvider> timeProvider, Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.apiGatewayProvider = apiGatewayProvider;
    this.geofenceRegistererProvider = geofenceRegistererProvider;
    this.teamConfStoreProvider = teamConfStoreProvider;
    this.globalObjectStoreProvider = globalObjectStoreProvider;
    this.timeProvider = timeProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public AdminService get() {
    // No instance is kept here: every call re-reads all six providers and invokes the module
    // method again. Two calls may therefore return different AdminService objects unless the
    // module or the providers reuse one.
    return provideAdminService(module, apiGatewayProvider.get(), geofenceRegistererProvider.get(), teamConfStoreProvider.get(), globalObjectStoreProvider.get(), timeProvider.get(), tokenManagerProvider.get());
  }

  public static ServiceModule_ProvideAdminServiceFactory create(ServiceModule module,
      Provider<ApiGateway> apiGatewayProvider,
      Provider<GeofenceRegisterer> geofenceRegistererProvider,
      Provider<TeamConfStore> teamConfStoreProvider,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<TimeProvider> timeProvider, Provider<TokenManager> tokenManagerProvider) {
    return new ServiceModule_ProvideAdminServiceFactory(module, apiGatewayProvider, geofenceRegistererProvider, teamConfStoreProvider, globalObjectStoreProvider, timeProvider, tokenManagerProvider);
  }

  /**
   * Usable without a factory instance; the caller supplies every dependency directly and gets the
   * same null check on the module's result.
   */
  public static AdminService provideAdminService(ServiceModule instance, ApiGateway apiGateway,
      GeofenceRegisterer geofenceRegisterer, TeamConfStore teamConfStore,
      GlobalObjectStore globalObjectStore, TimeProvider timeProvider,
      TokenManager tokenManager) {
    return Preconditions.checkNotNull(instance.provideAdminService(apiGateway, geofenceRegisterer, teamConfStore, globalObjectStore, timeProvider, tokenManager));
  }
}
