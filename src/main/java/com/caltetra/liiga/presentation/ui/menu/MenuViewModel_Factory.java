/*
 * Builds MenuViewModel instances for Dagger from five providers: a menu item builder, the menu
 * service, a token manager, the authentication service and the team subscription service. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * get() is called. get() pulls one value from each provider in field order and hands them to
 * newInstance. newInstance calls the view model constructor directly, so code that already holds
 * the five objects can build a view model without providers.
 */
package com.caltetra.liiga.presentation.ui.menu;

import com.caltetra.liiga.core.features.admin.login.TokenManager;
import com.caltetra.liiga.core.features.authentication.AuthenticationService;
import com.caltetra.liiga.core.features.menu.MenuService;
import com.caltetra.liiga.core.features.teamsubscription.TeamSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuItemBuilder> menuItemBuilderProvider;

  private final Provider<MenuService> menuServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<TeamSubscriptionService> teamSubscriptionServiceProvider;

  public MenuViewModel_Factory(
      Provider<MenuItemBuilder> menuItemBuilderProvider,
      Provider<MenuService> menuServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    // The provider is stored rather than read here, which defers each dependency lookup to the
    // moment a view model is requested.
    this.menuItemBuilderProvider = menuItemBuilderProvider;
    this.menuServiceProvider = menuServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.teamSubscriptionServiceProvider = teamSubscriptionServiceProvider;
  }

  public static MenuViewModel_Factory create(
      Provider<MenuItemBuilder> menuItemBuilderProvider,
      Provider<MenuService> menuServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<TeamSubscriptionService> teamSubscriptionServiceProvider) {
    return new MenuViewModel_Factory(menuItemBuilderProvider, menuServiceProvider, tokenManagerProvider, authenticationServiceProvider, teamSubscriptionServiceProvider);
  }

  public static MenuViewModel newInstance(MenuItemBuilder menuItemBuilder,
      MenuService menuService, TokenManager tokenManager,
      AuthenticationService authenticationService,
      TeamSubscriptionService teamSubscriptionService) {
    return new MenuViewModel(menuItemBuilder, menuService, tokenManager, authenticationService, teamSubscriptionService);
  }

  @Override
  public MenuViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no view model is created.
    return newInstance(menuItemBuilderProvider.get(), menuServiceProvider.get(), tokenManagerProvider.get(), authenticationServiceProvider.get(), teamSubscriptionServiceProvider.get());
  }
}
