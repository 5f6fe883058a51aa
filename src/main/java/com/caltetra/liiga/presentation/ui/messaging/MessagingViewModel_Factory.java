package com.caltetra.liiga.presentation.ui.messaging;

import com.caltetra.liiga.core.network.apis.AdminApi;

import me.e_2;

import rf.a_2;

public final class MessagingViewModel_Factory implements e_2<MessagingViewModel> {
  private final a_2<AdminApi> adminApiProvider;

  public MessagingViewModel_Factory(a_2<AdminApi> adminApiProvider) {
    this.adminApiProvider = adminApiProvider;
  }

  public static MessagingViewModel_Factory create(a_2<AdminApi> adminApiProvider) {
    return new MessagingViewModel_Factory(adminApiProvider);
  }

  public static MessagingViewModel newInstance(AdminApi adminApi) {
    return new MessagingViewModel(adminApi);
  }

  @Override
  public MessagingViewModel get() {
    // Resolves adminApiProvider on every call, so each get() builds a new MessagingViewModel
    // rather than reusing one.
    return newInstance(adminApiProvider.get());
  }
}
