/*
 * Holds one shot event as a list item and derives its timeline background and text colors from
 * whether it was a goal; the shot map reads its period, side, goal flag and raw coordinates.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import androidx.annotation.DrawableRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ShotVm(
    val period: Short,
    val isHomePlayerShot: Boolean,
    val gameTime: String,
    val homeShootingPlayerName: String? = null,
    val awayShootingPlayerName: String? = null,
    val blockerName: String? = null,
    val isGoal: Boolean = false,
    val homeScoreText: String?,
    val awayScoreText: String?,
    val shotX: Int,
    val shotY: Int,
    val isReversed: Boolean,
    @DrawableRes val teamLogoResId: Int,
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_shot_item
    val gameTimeBackgroundResId =
        if (isGoal) R.drawable.bg_timeline_goal else R.drawable.bg_timeline_event_time

    val playerTextColorResId =
        if (isGoal) R.color.goal_shot_player_text_color else R.color.shot_player_text_color

    val timeTextColorResId =
        if (isGoal) R.color.goal_shot_time_text_color else R.color.shot_time_text_color

    /**
     * Content compares only the displayed texts and the goal flag; period, coordinates, side and
     * logo are left out.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is ShotVm &&
            other.gameTime == gameTime &&
            other.homeShootingPlayerName == homeShootingPlayerName &&
            other.awayShootingPlayerName == awayShootingPlayerName &&
            other.blockerName == blockerName &&
            other.isGoal == isGoal &&
            other.homeScoreText == homeScoreText &&
            other.awayScoreText == awayScoreText
    /**
     * Identity rests on gameTime alone, so two shots at the same game time count as the same item.
     */
    override fun isSameItem(other: ListItemViewModel) = other is ShotVm && other.gameTime == gameTime
}
