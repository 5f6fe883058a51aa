/*
 * Builds a StatsService on demand by pulling one instance from each of five providers and passing
 * them, with the ServiceModule, to that module's provideStatsService. The instance method get()
 * resolves the providers and delegates to the static provideStatsService, which can also be called
 * directly when the arguments are already in hand. The static create() only wraps the providers,
 * and nothing is resolved until get() runs.
 */
package com.caltetra.liiga.di;

import com.caltetra.liiga.core.cache.GlobalObjectStore;
import com.caltetra.liiga.core.features.admin.AdminService;
import com.caltetra.liiga.core.features.stats.StatsService;
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings;
import com.caltetra.liiga.core.features.teams.PlayerStore;
import com.caltetra.liiga.core.network.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideStatsServiceFactory implements Factory<StatsService> {
  private final ServiceModule module;

  private final Provider<GlobalObjectStore> globalObjectStoreProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  private final Provider<PlayerStore> playerStoreProvider;

  private final Provider<PlayerRoleMappings> playerRoleMappingsProvider;

  private final Provider<AdminService> adminServiceProvider;

  public ServiceModule_ProvideStatsServiceFactory(ServiceModule module,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<ApiGateway> apiGatewayProvider, Provider<PlayerStore> playerStoreProvider,
      Provider<PlayerRoleMappings> playerRoleMappingsProvider,
      Provider<AdminService> adminServiceProvider) {
    this.module = module;
    this.globalObjectStoreProvider = globalObjectStoreProvider;
    this.apiGatewayProvider = apiGatewayProvider;
    this.playerStoreProvider = playerStoreProvider;
    this.playerRoleMappingsProvider = playerRoleMappingsProvider;
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public StatsService get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order:
    // global object store, gateway, player store, role mappings, then admin service. Every call
    // asks them again, and the factory keeps no result of its own.
    return provideStatsService(module, globalObjectStoreProvider.get(), apiGatewayProvider.get(), playerStoreProvider.get(), playerRoleMappingsProvider.get(), adminServiceProvider.get());
  }

  public static ServiceModule_ProvideStatsServiceFactory create(ServiceModule module,
      Provider<GlobalObjectStore> globalObjectStoreProvider,
      Provider<ApiGateway> apiGatewayProvider, Provider<PlayerStore> playerStoreProvider,
      Provider<PlayerRoleMappings> playerRoleMappingsProvider,
      Provider<AdminService> adminServiceProvider) {
    return new ServiceModule_ProvideStatsServiceFactory(module, globalObjectStoreProvider, apiGatewayProvider, playerStoreProvider, playerRoleMappingsProvider, adminServiceProvider);
  }

  public static StatsService provideStatsService(ServiceModule instance,
      GlobalObjectStore globalObjectStore, ApiGateway apiGateway, PlayerStore playerStore,
      PlayerRoleMappings playerRoleMappings, AdminService adminService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsService(globalObjectStore, apiGateway, playerStore, playerRoleMappings, adminService));
  }
}
