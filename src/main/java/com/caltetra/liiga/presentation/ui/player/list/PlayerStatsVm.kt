/*
 * Skater stat line of six preformatted strings bound to the stats layout; isSameItem accepts any
 * instance, while hasSameContent needs all six strings to match, so two instances with different
 * values count as one item with changed content.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerStatsVm(
    val goals: String,
    val assists: String,
    val points: String,
    val plusMinus: String,
    val penalties: String,
    val gameTime: String
) : ListItemViewModel() {

    companion object {
        /**
         * Each read builds a fresh instance with all six strings empty.
         */
        val empty: PlayerStatsVm
            get() = PlayerStatsVm("", "", "", "", "", "")
    }

    override val layoutId: Int = R.layout.holder_player_details_stats

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PlayerStatsVm
                && other.goals == goals
                && other.assists == assists
                && other.points == points
                && other.plusMinus == plusMinus
                && other.penalties == penalties
                && other.gameTime == gameTime
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerStatsVm
    }
}
