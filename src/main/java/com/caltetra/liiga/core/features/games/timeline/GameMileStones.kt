/*
 * Converts a game's gameTime into the ordered list of period milestone keys already reached.
 * getPassedPeriodMileStones first checks defineGameState and returns an empty list before the game
 * starts. defineCurrentPeriod then buckets the time against boundaries at 1200, 2400 and 3600, and
 * the result lists every period up to that bucket.
 */
package com.caltetra.liiga.core.features.games.timeline

import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.models.GameDetails

object GameMileStones {
    private const val PERIOD_I_STARTS: Int = 0
    const val PERIOD_I: String = "1_period"

    private const val PERIOD_II_STARTS: Int = 1200
    const val PERIOD_II: String = "2_period"

    private const val PERIOD_III_STARTS: Int = 2400
    const val PERIOD_III: String = "3_period"

    private const val PERIOD_OT_STARTS: Int = 3600
    const val PERIOD_OT: String = "ot_period"

    const val PERIOD_PLAYOFFS_OT: String = "playoffs_ot_period"
    const val GAME_ENDED: String = "game_ended"
    const val WINNING_SHOT_COMPETITION: String = "winning_shot_competition"
    const val NOT_DEFINED: String = "n/a"

    /**
     * when picks the first matching range and the ranges are inclusive, so a boundary value like
     * 1200 lands in PERIOD_I. A negative time matches no range and yields PERIOD_OT.
     */
    private fun defineCurrentPeriod(time: Int): String = when (time) {
        in PERIOD_I_STARTS..PERIOD_II_STARTS -> PERIOD_I
        in PERIOD_II_STARTS..PERIOD_III_STARTS -> PERIOD_II
        in PERIOD_III_STARTS..PERIOD_OT_STARTS -> PERIOD_III
        else -> PERIOD_OT
    }

    fun getPassedPeriodMileStones(
        game: GameDetails,
    ): List<String> {
        val currentGameState: String = defineGameState(game)
        val gameTime = game.gameTime
        // A null gameTime or the not-started state gives an empty list.
        if (gameTime == null || currentGameState == "state_not_started_yet") return emptyList()
        // Example: gameTime 2500 falls in 2400..3600, so the result is PERIOD_I, PERIOD_II,
        // PERIOD_III. The else branch is unreachable because defineCurrentPeriod returns only
        // these four keys.
        return when (defineCurrentPeriod(gameTime)) {
            PERIOD_OT -> listOf(PERIOD_I, PERIOD_II, PERIOD_III, PERIOD_OT)
            PERIOD_III -> listOf(PERIOD_I, PERIOD_II, PERIOD_III)
            PERIOD_II -> listOf(PERIOD_I, PERIOD_II)
            PERIOD_I -> listOf(PERIOD_I)
            else -> listOf()
        }
    }
}
