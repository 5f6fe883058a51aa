/*
 * Goalie stat line of three preformatted strings bound to the goalie stats layout; every instance
 * is the same item, and content matches only when all three strings are equal.
 */
package com.caltetra.liiga.presentation.ui.player.list

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerStatsGoalieVm(
    val safePercentage: String,
    val goalsAgainst: String,
    val winningPercentage: String
) : ListItemViewModel() {

    companion object {
        /**
         * Each read builds a fresh placeholder whose three strings are empty.
         */
        val empty: PlayerStatsGoalieVm
            get() = PlayerStatsGoalieVm("", "", "")
    }

    @LayoutRes
    override val layoutId: Int = R.layout.holder_player_details_stats_goalie

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is PlayerStatsGoalieVm
                && other.safePercentage == safePercentage
                && other.goalsAgainst == goalsAgainst
                && other.winningPercentage == winningPercentage
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerStatsGoalieVm
    }

}
