/*
 * Builds the description texts for notification settings from string resources. The single-game
 * text also names the game's home and away teams.
 */
package com.caltetra.liiga.core.features.notifications

import android.content.Context
import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.IGame

class PushResources(
    private val ctx: Context
) {

    fun formatAllGamesNotificationsDescriptionText(): String {
        return ctx.getString(R.string.notifications_description_all_games)
    }

    /**
     * A non-null game gives the single-game string, a space, then "Home - Away" from the
     * placeholder-aware team ids. A null game gives the teams-unknown string instead.
     */
    fun formatSingleGameNotificationDescriptionText(game: IGame?): String {
        return if (game != null) {
            val gameString =
                TeamResourceMappings.getTeamName(game.homeTeamIdOrPlaceHolder) + " - " + TeamResourceMappings.getTeamName(
                    game.awayTeamIdOrPlaceHolder
                )
            ctx.getString(R.string.notifications_description_single_game) + " " + gameString
        } else {
            ctx.getString(R.string.notifications_description_single_game_teams_unknown)
        }

    }
}
