/*
 * Holds the prepared texts, logos and flags for one game row in the games list and maps the game's
 * state and series strings to color and drawable resources. Row identity comes from the game
 * through isSameGame, while content equality compares a chosen subset of the display fields.
 */
package com.caltetra.liiga.presentation.ui.games.list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.caltetra.liiga.R
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.base.ListItemViewModel

class GameItemViewModel(
    val game: IGame,
    val gameState: String,
    val scoreText: String,
    val gameStateText: String,
    val isLiveNow: Boolean,
    val homeTeamId: String,
    val homeTeamLogoResId: Any,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamLogoResId: Any,
    val awayTeamName: String,
    val homeTeamIsPlaceHolder: Boolean,
    val awayTeamIsPlaceHolder: Boolean,
    val homeTeamIsFavoriteTeam: Boolean,
    val awayTeamIsFavoriteTeam: Boolean,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_game

    /**
     * Only the not-started state gets its own score color, and every other state string, unknown
     * ones included, falls back to the default.
     */
    @ColorRes fun getGameStateScoreTextColor(): Int {
        return when (gameState) {
            "state_not_started_yet" -> R.color.game_state_text_color_not_stated
            else -> R.color.game_state_text_color_default
        }
    }

    /**
     * An unrecognized state gets the same color as a game that has not started.
     */
    @ColorRes fun getGameStateTextColor(): Int {
        return when (gameState) {
            "state_live" -> R.color.games_list_game_state_live_text_color
            "state_not_started_yet" -> R.color.games_list_game_state_not_started_text_color
            "state_over" -> R.color.games_list_game_state_ended_text_color
            else -> R.color.games_list_game_state_not_started_text_color
        }
    }

    /**
     * Returns null for any other series value, so there is no tournament logo to show.
     */
    @DrawableRes fun getTournamentLogoResId(): Int? {
        return when (game.serie) {
            "PLAYOFFS" -> R.drawable.ic_playoffs_tournament
            "QUALIFICATIONS" -> R.drawable.ic_qualifications
            "CHL" -> R.drawable.ic_chl
            "PLAYOUT" -> R.drawable.ic_playout
            else -> null
        }
    }

    /**
     * Logos, names, placeholder flags and the raw state are left out, so a change in only those
     * fields is not reported as new content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return if (other is GameItemViewModel) {
            scoreText == other.scoreText &&
                gameStateText == other.gameStateText &&
                isLiveNow == other.isLiveNow &&
                homeTeamId == other.homeTeamId &&
                awayTeamId == other.awayTeamId &&
                homeTeamIsFavoriteTeam == other.homeTeamIsFavoriteTeam &&
                awayTeamIsFavoriteTeam == other.awayTeamIsFavoriteTeam
        } else {
            false
        }
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return if (other is GameItemViewModel) {
            game.isSameGame(other.game)
        } else {
            false
        }
    }
}
