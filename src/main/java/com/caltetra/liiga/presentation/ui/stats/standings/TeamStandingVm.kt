/*
 * Row model for one team in the standings list, holding every column already converted to text,
 * plus the live columns, so the layout binds strings directly. The factory new turns a TeamStats
 * into these strings. List diffing matches rows by teamId through isSameItem and uses
 * hasSameContent to decide whether a matched row must be redrawn. isSwitchOn is passed in as an
 * ObservableBoolean reference rather than a value, and it is left out of both checks.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import androidx.databinding.ObservableBoolean

import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.getLiveRankingString
import com.caltetra.liiga.core.features.stats.extensions.getRoundedPointsPerGame
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TeamStandingVm(
    val teamId: String,
    val logoResId: Int?,
    val textColor: Int,
    val bgColor: Int,
    val teamName: String,
    val ranking: String,
    val gamesPlayed: String,
    val wins: String,
    val tieGames: String,
    val losses: String,
    val goalsFor: String,
    val goalsAgainst: String,
    val extraPoints: String,
    val points: String,
    val pointsPerGame: String,
    val liveRanking: String?,
    val liveGames: String?,
    val liveWins: String?,
    val liveLosses: String?,
    val liveTies: String?,
    val livePoints: String?,
    val liveGoals: String?,
    val liveGoalsAgainst: String?,
    val livePointsPerGame: String?,
    val isSwitchOn: ObservableBoolean
) : ListItemViewModel() {
    override val layoutId: Int = R.layout.holder_team_standing

    /**
     * Compares only the columns listed here. isSwitchOn does not
     * count as a content change, and teamId is left to isSameItem.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is TeamStandingVm
                && logoResId == other.logoResId
                && teamName == other.teamName
                && bgColor == other.bgColor
                && ranking == other.ranking
                && gamesPlayed == other.gamesPlayed
                && wins == other.wins
                && tieGames == other.tieGames
                && losses == other.losses
                && goalsFor == other.goalsFor
                && goalsAgainst == other.goalsAgainst
                && extraPoints == other.extraPoints
                && points == other.points
                && pointsPerGame == other.pointsPerGame
                && textColor == other.textColor
                && liveRanking == other.liveRanking
                && liveGames == other.liveGames
                && liveWins == other.liveWins
                && liveLosses == other.liveLosses
                && liveTies == other.liveTies
                && livePoints == other.livePoints
                && liveGoals == other.liveGoals
                && liveGoalsAgainst == other.liveGoalsAgainst
                && livePointsPerGame == other.livePointsPerGame

    /**
     * The same team in two lists counts as one item even when its ranking and columns changed. A
     * null teamId becomes an empty string in new, so all such rows match one another.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is TeamStandingVm && teamId == other.teamId

    companion object {
        /**
         * Ranking comes from the caller, not from teamStanding, and is only turned into text; for
         * example, 3 becomes "3".
         */
        fun new(
            teamStanding: TeamStats,
            teamName: String,
            ranking: Int,
            logoResId: Int?,
            textColor: Int,
            bgColor: Int,
            isSwitchOn: ObservableBoolean
        ): TeamStandingVm {
            // tieGames and extraPoints go through getDataForColumn with their header string id,
            // while the other counts use toString directly, so wins of 12 becomes "12". A null
            // rounded points-per-game becomes an empty string, and liveRanking keeps whatever
            // getLiveRankingString returns, including null.
            return TeamStandingVm(
                teamId = teamStanding.teamId ?: "",
                teamName = teamName,
                ranking = ranking.toString(),
                gamesPlayed = teamStanding.games.toString(),
                wins = teamStanding.wins.toString(),
                tieGames = teamStanding.getDataForColumn(R.string.team_stat_header_tie_games),
                losses = teamStanding.losses.toString(),
                goalsFor = teamStanding.goals.toString(),
                goalsAgainst = teamStanding.goalsAgainst.toString(),
                extraPoints = teamStanding.getDataForColumn(R.string.team_stat_header_extra_points),
                points = teamStanding.points.toString(),
                pointsPerGame = teamStanding.getRoundedPointsPerGame() ?: "",
                logoResId = logoResId,
                textColor = textColor,
                bgColor = bgColor,
                liveRanking = teamStanding.getLiveRankingString(),
                liveGames = teamStanding.liveGames.toString(),
                liveWins = teamStanding.liveWins.toString(),
                liveLosses = teamStanding.liveLosses.toString(),
                liveTies = teamStanding.liveTies.toString(),
                livePoints = teamStanding.livePoints.toString(),
                liveGoals = teamStanding.liveGoals.toString(),
                liveGoalsAgainst = teamStanding.liveGoalsAgainst.toString(),
                livePointsPerGame = teamStanding.livePointsPerGame.toString(),
                isSwitchOn = isSwitchOn
            )
        }
    }
}
