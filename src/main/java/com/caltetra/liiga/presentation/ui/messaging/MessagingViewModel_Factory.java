/*
 * Supplies MessagingViewModel instances whose single dependency, an AdminApi, is read from the
 * stored provider on every get() call, and each call constructs a new view model; newInstance
 * skips the provider when an AdminApi is already at hand.
 */
package com.caltetra.liiga.presentation.ui.messaging;

import com.caltetra.liiga.core.network.apis.AdminApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingViewModel_Factory implements Factory<MessagingViewModel> {
  private final Provider<AdminApi> adminApiProvider;

  public MessagingViewModel_Factory(Provider<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  public static MessagingViewModel_Factory create(Provider<AdminApi> adminApiProvider) {
    return new MessagingViewModel_Factory(adminApiProvider);
  }

  public static MessagingViewModel newInstance(AdminApi adminApi) {
    return new MessagingViewModel(adminApi);
  }

  @Override
  public MessagingViewModel get() {
    return newInstance(adminApiProvider.get());
  }
}
