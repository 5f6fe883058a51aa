/*
 * Produces a NewsTextFormatter by passing the provided Application to
 * ServiceModule.provideHtmlStringConverter and rejecting a null result.
 */
package com.caltetra.liiga.di;

import android.app.Application;

import com.caltetra.liiga.core.features.news.NewsTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideHtmlStringConverterFactory implements Factory<NewsTextFormatter> {
  private final ServiceModule module;

  private final Provider<Application> appProvider;

  public ServiceModule_ProvideHtmlStringConverterFactory(ServiceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NewsTextFormatter get() {
    // The Application is resolved on every get, so two calls make two separate module calls and
    // may return different formatter objects.
    return provideHtmlStringConverter(module, appProvider.get());
  }

  public static ServiceModule_ProvideHtmlStringConverterFactory create(ServiceModule module,
      Provider<Application> appProvider) {
    return new ServiceModule_ProvideHtmlStringConverterFactory(module, appProvider);
  }

  public static NewsTextFormatter provideHtmlStringConverter(ServiceModule instance, Application app) {
    // This static form serves callers that already hold the module and Application. The null check
    // turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlStringConverter(app));
  }
}
