/*
 * Builds MainNavigationViewModel instances for Dagger: each get() pulls an AdminService from the
 * held provider and passes it to the constructor, while create and newInstance let callers build
 * the factory or the view model directly.
 */
package com.caltetra.liiga.presentation.ui;

import com.caltetra.liiga.core.features.admin.AdminService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  public MainNavigationViewModel_Factory(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public MainNavigationViewModel get() {
    return newInstance(adminServiceProvider.get());
  }

  public static MainNavigationViewModel_Factory create(
      Provider<AdminService> adminServiceProvider) {
    return new MainNavigationViewModel_Factory(adminServiceProvider);
  }

  public static MainNavigationViewModel newInstance(AdminService adminService) {
    return new MainNavigationViewModel(adminService);
  }
}
