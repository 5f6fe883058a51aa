/*
 * Builds ArticleViewModel instances for Dagger. The constructor or create stores one provider for
 * the news service and one for the news text formatter. Each get call pulls a value from both and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.caltetra.liiga.presentation.ui.article;

import com.caltetra.liiga.core.features.news.NewsService;
import com.caltetra.liiga.core.features.news.NewsTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<NewsTextFormatter> newsTextFormatterProvider;

  public ArticleViewModel_Factory(Provider<NewsService> newsServiceProvider,
      Provider<NewsTextFormatter> newsTextFormatterProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.newsTextFormatterProvider = newsTextFormatterProvider;
  }

  @Override
  public ArticleViewModel get() {
    // The providers are queried on every call, so each get returns a new view model, and the
    // argument order must match the constructor's.
    return newInstance(newsServiceProvider.get(), newsTextFormatterProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<NewsService> newsServiceProvider,
      Provider<NewsTextFormatter> newsTextFormatterProvider) {
    return new ArticleViewModel_Factory(newsServiceProvider, newsTextFormatterProvider);
  }

  public static ArticleViewModel newInstance(NewsService newsService,
      NewsTextFormatter newsTextFormatter) {
    return new ArticleViewModel(newsService, newsTextFormatter);
  }
}
