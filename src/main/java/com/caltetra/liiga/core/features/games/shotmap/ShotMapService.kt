package com.caltetra.liiga.core.features.games.shotmap

import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.ShotMapResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * Shot map lookup for a single game, keyed by its season and id.
 */
interface ShotMapService {
    /**
     * Returns the shot map for the given [IGame]
     *
     * @param game - the [IGame] to get the shot map for
     * @return  the shot map for the [game]
     */
    fun getShotMap(game: IGame): Flowable<ShotMapResponse>
}
