/*
 * Adapts MainViewRegistry's provideMainViewFactory() into a Factory of ViewFactory<Fragment>.
 * get() delegates to the static helper, which calls the module method on every request and throws
 * NullPointerException if it returns null.
 */
package com.caltetra.liiga.di;

import androidx.fragment.app.Fragment;

import com.caltetra.liiga.core.presentation.navigation.ViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewRegistry_ProvideMainViewFactoryFactory implements Factory<ViewFactory<Fragment>> {
  private final MainViewRegistry module;

  public MainViewRegistry_ProvideMainViewFactoryFactory(MainViewRegistry module) {
    this.module = module;
  }

  @Override
  public ViewFactory<Fragment> get() {
    return provideMainViewFactory(module);
  }

  public static MainViewRegistry_ProvideMainViewFactoryFactory create(MainViewRegistry module) {
    return new MainViewRegistry_ProvideMainViewFactoryFactory(module);
  }

  /**
   * Static, so it can be called with any module instance without building a factory first.
   */
  public static ViewFactory<Fragment> provideMainViewFactory(MainViewRegistry instance) {
    return Preconditions.checkNotNull(instance.provideMainViewFactory());
  }
}
