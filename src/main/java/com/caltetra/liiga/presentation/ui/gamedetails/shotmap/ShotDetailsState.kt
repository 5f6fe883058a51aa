/*
 * Holds the observable fields bound to the shot info panel and refreshes them from the selected
 * list item. Period stats and title rows switch on the map description flag. Shot rows copy time,
 * shooter, outcome and logo, and choose colours by whether the shot was a goal. Any other model,
 * including null, only clears the description flag.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ShotDetailsState(
        val shotInfoTeamLogo: ObservableInt = ObservableInt(),
        val shotInfoGameTime: ObservableField<String> = ObservableField(),
        val shotInfoPlayerName: ObservableField<String> = ObservableField(),
        val shotInfoOutcome: ObservableField<String> = ObservableField(),
        val shotInfoBackgroundColorResId: ObservableInt = ObservableInt(),
        val shouldShowShotMapDescription: ObservableBoolean = ObservableBoolean(),
        val playerAndTimeTextColorResId: ObservableInt = ObservableInt(),
        val outcomeTextColorResId: ObservableInt = ObservableInt(),
) {

    companion object {
        fun empty() = ShotDetailsState()
    }

    fun updateShotMapDetails(model: ListItemViewModel?) {
        // Evaluated for every call, so a null or shot model hides the description.
        shouldShowShotMapDescription.set(model is PeriodShotStatsVm
                || model is PeriodTitleVm)

        // Non-shot models leave the previous shot fields untouched.
        if (model is ShotVm) {
            shotInfoGameTime.set(model.gameTime)
            // Prefers the home shooter's name and falls back to the away shooter's name when the
            // home one is null.
            shotInfoPlayerName.set(
                model.homeShootingPlayerName ?: model.awayShootingPlayerName
            )
            shotInfoOutcome.set(model.blockerName)
            shotInfoTeamLogo.set(model.teamLogoResId)
            // A goal switches all three colours to the goal variants. Any other outcome uses the
            // regular event colours.
            shotInfoBackgroundColorResId.set(if (model.isGoal)
                R.color.timeline_goal_bg_color else R.color.timeline_event_time_bg_color)
            playerAndTimeTextColorResId.set(if (model.isGoal)
                R.color.goal_shot_time_text_color else R.color.shot_time_text_color)
            outcomeTextColorResId.set(if (!model.isGoal)
                R.color.shot_info_outcome_text_color else R.color.goal_shot_time_text_color)
        }
    }
}
