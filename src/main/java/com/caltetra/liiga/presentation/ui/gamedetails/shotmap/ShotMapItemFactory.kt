/*
 * Builds the view models for a game's shot map list, turning shot records and per-period event
 * counts into display text through the two injected formatters. Period summaries read four counts
 * from maps keyed by event type strings. Shot items put the shooter's name and the score into
 * either the home or the away slots, depending on which side took the shot. Each shot also gets a
 * drawable picked by whether it was a goal, with an unknown-logo fallback.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.ShotMapResponse
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameNotStartedVm
import org.joda.time.DateTime

class ShotMapItemFactory(
    private val gameTextFormatter: GameTextFormatter,
    private val playerTextFormatter: PlayerFormatter
) {

    /**
     * Wraps the formatted start time, with its label, in a not-started item.
     */
    fun createGameNotStartedVm(gameStartsAt: DateTime): ListItemViewModel {
        return GameNotStartedVm(gameTextFormatter.formatGameStartsAtDateTimeWithLabel(gameStartsAt))
    }

    /**
     * isPlayoffsGame defaults to false but also accepts null, which is passed on to the formatter
     * unchanged.
     */
    fun createPeriodSummaryVm(
        shotMapPeriod: Short,
        homeTeamEvents: Map<String?, Int>,
        awayTeamEvents: Map<String?, Int>,
        isPlayer: Boolean?,
        isPlayoffsGame: Boolean? = false
    ): PeriodShotStatsVm {
        // Each count is looked up by its event type key and is 0 when the key is absent; a home
        // map of {"GOAL"=2} gives 2 home goals and 0 for the other three home categories.
        return PeriodShotStatsVm(
            gameTextFormatter.formatPeriodShotStats(shotMapPeriod, isPlayoffsGame),
            homeTeamEvents["GOAL"] ?: 0,
            awayTeamEvents["GOAL"] ?: 0,
            homeTeamEvents["GOALIE_BLOCKED"] ?: 0,
            awayTeamEvents["GOALIE_BLOCKED"] ?: 0,
            homeTeamEvents["MISSED"] ?: 0,
            awayTeamEvents["MISSED"] ?: 0,
            homeTeamEvents["PLAYER_BLOCKED"] ?: 0,
            awayTeamEvents["PLAYER_BLOCKED"] ?: 0,
            isPlayer
        )
    }

    /**
     * The period number and playoff flag go to the formatter unchanged.
     */
    fun createPeriodTitleVm(shotMapPeriod: Short, isPlayoffsGame: Boolean?): PeriodTitleVm =
        PeriodTitleVm(gameTextFormatter.formatPeriodTitle(shotMapPeriod, isPlayoffsGame))

    fun createShotVm(
        shot: ShotMapResponse.GameShootingMap,
        homePlayer: Boolean,
        shootingPlayer: Player,
        goaliePlayer: Player?,
        homeScore: Int,
        awayScore: Int,
        rightTeam: String?,
        teamLogo: String?
    ): ListItemViewModel {
        // Home shots fill the home player and home score slots, away shots the away ones
        return if (homePlayer) {
            // For a home shot the shooter fills the first player slot and the score the first
            // score slot, and the away slots get null. The side flag is true only when rightTeam
            // contains the text form of shot.rightTeam, and a null rightTeam gives false.
            ShotVm(
                shot.period,
                homePlayer,
                gameTextFormatter.formatGameTimeToMinutesAndSeconds(shot.gameTime),
                playerTextFormatter.formatPlayerNameWithJersey(shootingPlayer),
                null,
                gameTextFormatter.formatShotEventType(
                    getEventTypeStringResource(shot.eventType),
                    playerTextFormatter.formatPlayerNameWithJersey(goaliePlayer)
                ),
                shot.eventType == "GOAL",
                gameTextFormatter.formatScoreText(
                    homeScore,
                    awayScore
                ),
                null,
                shot.shotX,
                shot.shotY,
                rightTeam?.contains(shot.rightTeam.toString()) ?: false,
                getTeamLogo(
                    rightTeam,
                    shot.eventType == "GOAL"
                )
            )
        } else {
            // Mirror of the home branch: the shooter and score go into the second (away) slots,
            // the first slots get null, and the event label, goal flag, coordinates and side flag
            // are built the same way.
            ShotVm(
                shot.period,
                homePlayer,
                gameTextFormatter.formatGameTimeToMinutesAndSeconds(shot.gameTime),
                null,
                playerTextFormatter.formatPlayerNameWithJersey(shootingPlayer),
                gameTextFormatter.formatShotEventType(
                    getEventTypeStringResource(shot.eventType),
                    playerTextFormatter.formatPlayerNameWithJersey(goaliePlayer)
                ),
                shot.eventType == "GOAL",
                null,
                gameTextFormatter.formatScoreText(
                    homeScore,
                    awayScore
                ),
                shot.shotX,
                shot.shotY,
                rightTeam?.contains(shot.rightTeam.toString()) ?: false,
                getTeamLogo(
                    teamLogo,
                    shot.eventType == "GOAL"
                )
            )
        }
    }

    /**
     * Asks LiigaLogoSelector for a drawable from the logo name plus a goal or non-goal background
     * name, and uses R.drawable.logo_unknown when it returns null.
     */
    private fun getTeamLogo(teamLogo: String?, goal: Boolean): Int =
        LiigaLogoSelector.getTeamLogoResId(
            teamLogo,
            if (goal) "bg_shot_map_goal_shot" else "bg_shot_map_non_goal_shot"
        ) ?: R.drawable.logo_unknown

    /**
     * The four known event types map to label strings and any other value yields 0, which is still
     * passed to formatShotEventType.
     */
    private fun getEventTypeStringResource(eventType: String): Int {
        return when (eventType) {
            "GOAL" -> R.string.label_goal_shots
            "GOALIE_BLOCKED" -> R.string.label_saved_by_goalie_shots
            "PLAYER_BLOCKED" -> R.string.label_blocked_shots
            "MISSED" -> R.string.label_missed_shots
            else -> 0
        }
    }
}
