/*
 * Holds the observable values that a data-binding layout reads to show one game: team names and
 * logos, goals, expected goals, formatted score and time texts, live and ended flags, color
 * resource ids, and an optional navigation target. Instances come from empty(), which has no game
 * and only defaults, or from createFromGame, which fills names and logos and then the changing
 * state. updateFromGame refreshes an existing instance in place. Names, logos and the tournament
 * logo are set only while no game is held, so later updates change the changing state but keep
 * those first values.
 */
package com.caltetra.liiga.presentation.ui.game

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.defineGameState
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector

import timber.log.Timber

/**
 * The constructor fills none of the observables from game, so GameState(game) on its own shows
 * only defaults until setTeamNamesAndLogos and setGameState run, which is what createFromGame
 * does.
 */
class GameState(
    var game: IGame?,
    var navigationTarget: GameStateNavigationTarget? = null,
    val awayTeamName: ObservableField<String> = ObservableField(""),
    val awayTeamLogo: ObservableField<Any> = ObservableField(),
    val homeTeamName: ObservableField<String> = ObservableField(""),
    val homeTeamLogo: ObservableField<Any> = ObservableField(),
    val awayTeamGoals: ObservableInt = ObservableInt(0),
    val homeTeamGoals: ObservableInt = ObservableInt(0),
    val awayTeamExpectedGoals: ObservableField<String> = ObservableField(""),
    val homeTeamExpectedGoals: ObservableField<String> = ObservableField(""),
    val scoreText: ObservableField<String> = ObservableField(""),
    val gameTimeText: ObservableField<String> = ObservableField(""),
    val gameStartAtText: ObservableField<String> = ObservableField(""),
    val showGameTime: ObservableBoolean = ObservableBoolean(),
    val isLiveNow: ObservableBoolean = ObservableBoolean(false),
    val gameEnded: ObservableBoolean = ObservableBoolean(false),
    val gameTimeTintColor: ObservableField<Int> = ObservableField(),
    val gameStateTextColor: ObservableField<Int> = ObservableField(),
    val canOrderNotifications: ObservableBoolean = ObservableBoolean(false),
    val gameScoreTextColor: ObservableField<Int> = ObservableField(),
    val gameStartTimeText: ObservableField<String> = ObservableField(),
    val gameStateText: ObservableField<String> = ObservableField(),
    val periods: ObservableField<List<Period>> = ObservableField(),
    var tournamentLogoResId: ObservableField<Int?> = ObservableField()
) {

    // Starts from the constructor's navigationTarget and is empty when there is none;
    // updateFromGame sets it again on each call.
    val navigationTargetText: ObservableField<String> = ObservableField(
        navigationTarget?.navigationText ?: ""
    )

    // Null when there is no target or the target has no icon.
    val navigationTargetIconResId: ObservableField<Int?> =
        ObservableField(navigationTarget?.navigationIconResId)

    // navigationTarget defaults to null, so a call that omits it clears the text and icon as well.
    // For example, a state from empty() gets names and logos on its first update, but a second
    // update carrying a different game keeps the first game's names and logos.
    fun updateFromGame(
        game: IGame,
        textFormatter: GameTextFormatter,
        navigationTarget: GameStateNavigationTarget? = null,
        logoVariant: String?
    ) {
        if (this.game == null) {
            setTeamNamesAndLogos(game, this, logoVariant)
        }
        this.game = game
        this.navigationTarget = navigationTarget
        this.navigationTargetText.set(navigationTarget?.navigationText ?: "")
        this.navigationTargetIconResId.set(navigationTarget?.navigationIconResId)
        // Runs after this.game is replaced, so the flags, texts and colors always follow the
        // newest game.
        setGameState(game, this, textFormatter)
    }

    companion object {
        /**
         * Every field is at its default until the first updateFromGame, which sets everything
         * because game is null.
         */
        fun empty() = GameState(null)

        fun createFromGame(game: IGame, navigationTarget: GameStateNavigationTarget? = null,
                           textFormatter: GameTextFormatter,
                           logoVariant: String?): GameState {

            // The constructor also fills navigationTargetText and navigationTargetIconResId from
            // navigationTarget.
            val gameState = GameState(game, navigationTarget)
            setTeamNamesAndLogos(game, gameState, logoVariant)
            setGameState(game, gameState, textFormatter)
            return gameState
        }

        /**
         * Copies goals and periods, takes every text from the formatter, and picks colors from the
         * string that defineGameState returns.
         */
        private fun setGameState(game: IGame, gameState: GameState, gameTextFormatter: GameTextFormatter) {
            gameState.awayTeamGoals.set(game.awayTeamGoals)
            gameState.homeTeamGoals.set(game.homeTeamGoals)
            gameState.awayTeamExpectedGoals.set(game.awayTeamExpectedGoals)
            gameState.homeTeamExpectedGoals.set(game.homeTeamExpectedGoals)
            gameState.scoreText.set(gameTextFormatter.formatScoreTextShowDateIfNotStarted(game))
            Timber.tag("Game state").d("Game: - STARTED: ${game.gameStarted} ENDED: ${game.gameEnded}")
            // Live also needs home expected goals: started=true, ended=false and
            // homeTeamExpectedGoals=null gives false even though the game is running.
            gameState.isLiveNow.set(game.homeTeamExpectedGoals != null && game.gameStarted && !game.gameEnded)
            gameState.gameTimeText.set(gameTextFormatter.formatGameTime(game))
            // Stays true before the game starts and until it ends.
            gameState.canOrderNotifications.set(!game.gameEnded)
            gameState.gameStartAtText.set(gameTextFormatter.formatGameStartAtDateShowTimeIfNotStarted(game))
            gameState.gameEnded.set(game.gameEnded)
            gameState.gameStartTimeText.set(gameTextFormatter.formatScoreTextShowTimeIfNotStarted(game))
            gameState.periods.set(game.periods)
            gameState.gameStateText.set(gameTextFormatter.formatGameEndedText(game))
            // Only "state_live" gets the live tint and text color; any other value, including
            // "state_not_started_yet", gets the ended colors, and there the game time is hidden by
            // showGameTime.
            val state = game.defineGameState()
            gameState.showGameTime.set(state != "state_not_started_yet")

            val gameTimeTint =
                if (state == "state_live")
                    R.color.live_now_bg_color
                else
                    R.color.game_ended_bg_color

            val gameTimeStateTextColor =
                if (state == "state_live")
                    R.color.live_now_text_color
                else
                    R.color.game_ended_text_color

            // Only a game that has not started gets the future-game score color.
            val gameScoreTextColor =
                if (state == "state_not_started_yet")
                    R.color.liiga_home_future_game_text_color
                else
                    R.color.liiga_home_game_text_color

            gameState.gameTimeTintColor.set(gameTimeTint)
            gameState.gameStateTextColor.set(gameTimeStateTextColor)
            gameState.gameScoreTextColor.set(gameScoreTextColor)

        }

        /**
         * Logos are typed Any? because they hold either a drawable resource id or whatever
         * getTeamLogoFromUrl returns. An unknown team always gets logo_unknown. A known team gets
         * the resource for logoVariant, or falls back to the URL-based logo from its id number
         * when no resource exists.
         */
        private fun setTeamNamesAndLogos(game: IGame, gameState: GameState, logoVariant: String?) {
            val homeTeamConf = TeamResourceMappings.getTeamResources(game.homeTeamIdOrPlaceHolder)

            val homeTeamLogo: Any? = if (!game.homeTeamIsKnown) {
                R.drawable.logo_unknown
            } else {
                LiigaLogoSelector.getTeamLogoResId(game.homeTeamIdOrPlaceHolder, logoVariant)
                    ?: LiigaLogoSelector.getTeamLogoFromUrl(game.homeTeamIdNumber)
            }

            // Any serie other than the four listed maps to null, which clears the tournament logo.
            val tournamentLogo = when (game.serie) {
                "PLAYOFFS" -> R.drawable.ic_playoffs_tournament
                "QUALIFICATIONS" -> R.drawable.ic_qualifications
                "CHL" -> R.drawable.ic_chl
                "PLAYOUT" -> R.drawable.ic_playout
                else -> { null }
            }

            gameState.tournamentLogoResId.set(tournamentLogo)

            val awayTeamLogo: Any? = if (!game.awayTeamIsKnown) {
                R.drawable.logo_unknown
            } else {
                LiigaLogoSelector.getTeamLogoResId(game.awayTeamIdOrPlaceHolder, logoVariant)
                    ?: LiigaLogoSelector.getTeamLogoFromUrl(game.awayTeamIdNumber)
            }

            val awayTeamConf =
                TeamResourceMappings.getTeamResources(game.awayTeamIdOrPlaceHolder)
            // Prefers the mapped team name; with no mapping it uses the game's own name or
            // placeholder.
            gameState.homeTeamName.set(homeTeamConf?.teamName ?: game.homeTeamNameOrPlaceHolder)
            gameState.homeTeamLogo.set(homeTeamLogo)
            gameState.awayTeamName.set(awayTeamConf?.teamName ?: game.awayTeamNameOrPlaceHolder)
            gameState.awayTeamLogo.set(awayTeamLogo)
        }
    }

}
