package com.caltetra.liiga.presentation.ui.games

import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter

import io.reactivex.rxjava3.core.Flowable

/**
 * PlayoffGamesFragment implements this by delegating to its GamesViewModel.
 */
interface GameStreamProvider {

  /**
   * Returns a stream of `ListItemViewModel` objects matching the given [GameListFilter].
   */
  fun gamesStream(filter: GameListFilter): Flowable<List<ListItemViewModel>>
}
