package com.caltetra.liiga.presentation.ui.playoffs;

import com.caltetra.liiga.core.features.games.GameService;
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter;

import me.e_2;

import rf.a_2;

/**
 * Supplies PlayOffsViewModel instances from a game service provider and a game text formatter
 * provider.
 */
public final class PlayOffsViewModel_Factory implements e_2<PlayOffsViewModel> {
  private final a_2<GameService> gameServiceProvider;

  private final a_2<GameTextFormatter> gameTextFormatterProvider;

  public PlayOffsViewModel_Factory(a_2<GameService> gameServiceProvider, a_2<GameTextFormatter> gameTextFormatterProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
  }

  public static PlayOffsViewModel_Factory create(a_2<GameService> gameServiceProvider,
      a_2<GameTextFormatter> gameTextFormatterProvider) {
    return new PlayOffsViewModel_Factory(gameServiceProvider, gameTextFormatterProvider);
  }

  public static PlayOffsViewModel newInstance(GameService gameService,
      GameTextFormatter gameTextFormatter) {
    return new PlayOffsViewModel(gameService, gameTextFormatter);
  }

  /**
   * Reads both providers on every call and returns a new PlayOffsViewModel each time. Nothing is
   * cached.
   */
  @Override
  public PlayOffsViewModel get() {
    return newInstance(gameServiceProvider.get(), gameTextFormatterProvider.get());
  }
}
