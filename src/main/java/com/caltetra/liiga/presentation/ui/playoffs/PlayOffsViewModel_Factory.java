/*
 * Creates PlayOffsViewModel instances for Dagger from a GameService provider and a
 * GameTextFormatter provider. get() resolves both, in that order, and passes them through
 * newInstance to the constructor.
 */
package com.caltetra.liiga.presentation.ui.playoffs;

import com.caltetra.liiga.core.features.games.GameService;
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayOffsViewModel_Factory implements Factory<PlayOffsViewModel> {
  private final Provider<GameService> gameServiceProvider;

  private final Provider<GameTextFormatter> gameTextFormatterProvider;

  public PlayOffsViewModel_Factory(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
  }

  /**
   * Captures the two providers without resolving them.
   */
  public static PlayOffsViewModel_Factory create(Provider<GameService> gameServiceProvider,
      Provider<GameTextFormatter> gameTextFormatterProvider) {
    return new PlayOffsViewModel_Factory(gameServiceProvider, gameTextFormatterProvider);
  }

  public static PlayOffsViewModel newInstance(GameService gameService,
      GameTextFormatter gameTextFormatter) {
    return new PlayOffsViewModel(gameService, gameTextFormatter);
  }

  @Override
  public PlayOffsViewModel get() {
    // A fresh pair is requested on each call, so every view model receives whatever the providers
    // return at that moment.
    return newInstance(gameServiceProvider.get(), gameTextFormatterProvider.get());
  }
}
