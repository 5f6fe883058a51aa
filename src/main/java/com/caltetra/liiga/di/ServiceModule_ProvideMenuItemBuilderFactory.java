/*
 * Supplies a MenuItemBuilder by resolving the Application from its provider and calling
 * ServiceModule.provideMenuItemBuilder with it.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.presentation.ui.menu.MenuItemBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideMenuItemBuilderFactory implements Factory<MenuItemBuilder> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideMenuItemBuilderFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MenuItemBuilder get() {
    // A new module call happens on every get, so the builder returned is only as shared as the
    // module method makes it.
    return provideMenuItemBuilder(module, appProvider.get());
  }

  public static ServiceModule_ProvideMenuItemBuilderFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideMenuItemBuilderFactory(module, appProvider);
  }

  public static MenuItemBuilder provideMenuItemBuilder(ServiceModule instance, Application app) {
    // The null check means a module that returns null throws here rather than leaving a null
    // builder in the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuItemBuilder(app));
  }
}
