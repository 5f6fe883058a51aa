/*
 * Builds the list-item view models for a game's statistics screen. These cover pre-game team
 * comparison rows, summary rows for a chosen set of periods, a period-by-period goal table with
 * its filters, top player and award winner cards, and per-player and per-goalie stat tables. The
 * class keeps no mutable state, so each public method can be called on its own and returns new
 * view models; the two formatters only turn resource ids, dates and names into text. Comparison
 * and summary rows share two private helpers that choose the highlight color for a team's value.
 * The goal table relies on private helpers that show dashes for absent or unstarted periods and,
 * in playoff games, merge every period from the fourth on into one overtime cell.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.stats

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.games.rules.*
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.stats.extensions.*
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.AwardWinner
import com.caltetra.liiga.models.GameDetails
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.models.GameStatsGoalie
import com.caltetra.liiga.models.GameStatsPlayer
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.GameStatsSummary
import com.caltetra.liiga.models.Period
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TopPlayer
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.errors.EmptyItemVm
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.AwardWinnerVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsFilterVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsItemVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TeamComparisonRowVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TitleVm
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.TopPlayerVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameNotStartedVm
import org.joda.time.DateTime

class StatsItemFactory(
    private val gameTextFormatter: GameTextFormatter,
    private val playerTextFormatter: PlayerFormatter
) {

    /**
     * Resolves the string resource to text through the game text formatter and wraps it in an
     * empty-state item.
     */
    fun createEmptyVm(@StringRes stringResId: Int): ListItemViewModel = EmptyItemVm(gameTextFormatter.stringResIntToString(stringResId))

    /**
     * Empty-state item whose text is built by the game text formatter from the given date. Judging
     * by the formatter call, this is the message for a comparison that is not yet published.
     */
    fun createEmptyVm(dateTime: DateTime): ListItemViewModel {
        val text: String = gameTextFormatter.formatComparisonNotPublishedText(dateTime)
        return EmptyItemVm(text)
    }

    /**
     * The secondary title may be null, and both ids are passed through as resource ids without
     * being resolved here.
     */
    fun createTitleVm(
        @StringRes titleResId: Int,
        @StringRes secondaryTitleResId: Int?,
    ): ListItemViewModel {
        return TitleVm(titleResId, secondaryTitleResId)
    }

    /**
     * Builds exactly five comparison rows in a fixed order. The first row uses the top background,
     * the last uses the bottom background and the three between use the middle one, so the rows
     * are drawn as one block. If a row is added, removed or reordered, the top and bottom
     * backgrounds must move with it. In each row the bar fill is homeTotal out of total, and every
     * row gets its own fixed string id.
     */
    fun createComparisonVms(teamComparisonResponse: TeamComparisonResponse): List<ListItemViewModel> {
        val vms = mutableListOf<ListItemViewModel>()

        // "Kauden pisteet runkosarjassa"
        val pointsViewModel = teamComparisonResponse.getPointsInRegularSeasonComparison()
            .let { summary ->
                TeamComparisonRowVm(
                    id = "before_game_points",
                    labelResId = R.string.points_in_regular_season_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, teamComparisonResponse.homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, teamComparisonResponse.awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_top
                )
            }

        // The points row is added first and carries the top background. The next two rows pass a
        // formatter that appends a spaced percent sign, so a value of 55 reads "55 %".
        vms.add(pointsViewModel)

        // "Voitto-%"
        val winningPercentageViewModel = teamComparisonResponse.getWinningPercentageComparison(
            textFormatter = { "$it %" }
        ).let { summary ->
            TeamComparisonRowVm(
                id = "before_game_winning_%",
                labelResId = R.string.winning_percentage_label,
                home = summary.homeTeamValueText,
                homeColor = homeTeamValueTextColor(summary, teamComparisonResponse.homeTeamId),
                away = summary.awayTeamValueText,
                awayColor = awayTeamValueTextColor(summary, teamComparisonResponse.awayTeamId),
                homeLimitMax = summary.total,
                homeLimitValue = summary.homeTotal,
                bgResId = R.drawable.bg_game_stats_item_middle
            )
        }
        // Added second, with a middle background.
        vms.add(winningPercentageViewModel)

        // "Kotipeli/vieras voitto-%"
        val homeAwayWinningPercentage = teamComparisonResponse.getHomeAwayGamesComparison(
            textFormatter = { "$it %" }
        ).let { summary ->
            TeamComparisonRowVm(
                id = "before_game_home_away_winning_%",
                labelResId = R.string.home_away_win_percentage_label,
                home = summary.homeTeamValueText,
                homeColor = homeTeamValueTextColor(summary, teamComparisonResponse.homeTeamId),
                away = summary.awayTeamValueText,
                awayColor = awayTeamValueTextColor(summary, teamComparisonResponse.awayTeamId),
                homeLimitMax = summary.total,
                homeLimitValue = summary.homeTotal,
                bgResId = R.drawable.bg_game_stats_item_middle
            )
        }

        // Added third. Its label and value text come from the home/away comparison, and like the
        // previous row it uses the spaced percent formatter.
        vms.add(homeAwayWinningPercentage)

        // "Kuntobarometri"
        val fitnessBarometer = teamComparisonResponse.getFitnessBarometerComparison()
            .let { summary ->
                TeamComparisonRowVm(
                    id = "before_game_fitness_barometer",
                    labelResId = R.string.fitness_barometer_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, teamComparisonResponse.homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, teamComparisonResponse.awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            }

        // Added fourth, with a middle background and no custom text formatter.
        vms.add(fitnessBarometer)

        // "Ottelubarometri"
        val gamesAgainstBarometer = teamComparisonResponse.getTeamAgainstFitnessBarometerComparison()
            .let { summary ->
                TeamComparisonRowVm(
                    id = "before_teams_against_barometer",
                    labelResId = R.string.games_against_barometer_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, teamComparisonResponse.homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, teamComparisonResponse.awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_bottom
                )
            }

        // Added last, so it carries the bottom background that closes the block.
        vms.add(gamesAgainstBarometer)

        // The list always holds these five rows because none of the comparison getters is treated
        // as nullable here.
        return vms
    }

    /**
     * The periods are period numbers, matching the filter below where 4 means overtime. All eight
     * summaries are computed first, and each may be null. A null summary simply leaves out its
     * row, so the result has between zero and eight rows. Rows are added in a different order from
     * the one used to compute them: saves, shots, shot percentage, power play, penalty minutes,
     * face-offs, puck control and distance travelled. Only the distance row uses the bottom
     * background; every other row uses the middle one.
     */
    fun createSummaryStatsVms(
        homeTeamId: String,
        awayTeamId: String,
        stats: GameStatsResponse,
        periods: List<Int>
    ): List<ListItemViewModel> {
        val vms = mutableListOf<ListItemViewModel>()

        val shotSummary = stats.getShotSummaryForPeriods(periods)
        val savesSummary = stats.getSavesSummaryForPeriods(periods)
        // Shot percentage text gets the spaced percent suffix, so 12 becomes "12 %".
        val shotPercentageSummary = stats.getShotPercentageSummaryForPeriods(periods, { "$it %" }, true)
        // Power play text combines three numbers: a percentage of 25 with 1 goal from 4 chances
        // reads "25 % (1/4)".
        val powerPlaySummary = stats.getPowerPlaySummaryForPeriods(periods, { percentage, goals, chances -> "$percentage % ($goals/$chances)" }, true)
        val penaltyMinutesSummary = stats.getPenaltyMinutesSummaryForPeriods(periods)
        val faceOffSummary = stats.getFaceOffsSummaryForPeriods(periods)
        // Puck control uses the same percent suffix, passed as a trailing lambda.
        val puckControlSummary = stats.getPuckControlForPeriods(periods) { "$it %" }
        val distanceTravelledSummary = stats.getTotalDistanceTravelledForPeriods(periods)

        // "Torjunnat"
        savesSummary?.let { summary ->

            val vm = TeamComparisonRowVm(
                id = "savesSummary",
                labelResId = R.string.saves_label,
                home = summary.homeTeamValueText,
                homeColor = homeTeamValueTextColor(summary, homeTeamId),
                away = summary.awayTeamValueText,
                awayColor = awayTeamValueTextColor(summary, awayTeamId),
                homeLimitMax = summary.total,
                homeLimitValue = summary.homeTotal,
                bgResId = R.drawable.bg_game_stats_item_middle
            )
            // Saves come first in the list even though shots were computed first above.
            vms.add(vm)
        }

        // "Laukaukset"
        shotSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "shotsSummary",
                    labelResId = R.string.shots_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            // The shots row follows saves and uses the same home and away team ids for coloring.
            vms.add(vm)
        }

        // "Osumisprosentti"
        shotPercentageSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "shotPercentageSummary",
                    labelResId = R.string.shot_percentage_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            // Shot percentage comes right after raw shots.
            vms.add(vm)
        }

        // "Ylivoima"
        powerPlaySummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "powerPlaySummary",
                    labelResId = R.string.powerplay_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            // The power play bar still uses the summary's homeTotal and total, not the composite
            // text.
            vms.add(vm)
        }

        // "Jäähyt"
        penaltyMinutesSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "penaltyMinutesSummary",
                    labelResId = R.string.penaltyminutes_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            // Penalty minutes follow the power play row.
            vms.add(vm)
        }

        // "Aloitukset"
        faceOffSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "faceOffsSummary",
                    labelResId = R.string.faceoff_wins_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )
            // The face-off row uses the faceoff_wins label.
            vms.add(vm)
        }

        // "Pelinhallinta"
        puckControlSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "puckControl",
                    labelResId = R.string.period_puck_control_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_middle
                )

            // Puck control is the second-to-last possible row.
            vms.add(vm)
        }

        // "Juostu matka"
        distanceTravelledSummary?.let { summary ->
            val vm =
                TeamComparisonRowVm(
                    id = "totalDistanceTravelledSummary",
                    labelResId = R.string.total_distance_travelled_label,
                    home = summary.homeTeamValueText,
                    homeColor = homeTeamValueTextColor(summary, homeTeamId),
                    away = summary.awayTeamValueText,
                    awayColor = awayTeamValueTextColor(summary, awayTeamId),
                    homeLimitMax = summary.total,
                    homeLimitValue = summary.homeTotal,
                    bgResId = R.drawable.bg_game_stats_item_bottom
                )
            // Distance travelled is added last. It is the only row with the bottom background, so
            // if this summary is null no row gets that background.
            vms.add(vm)
        }

        // Rows whose summary was null are simply absent; no placeholder is inserted in their
        // place.
        return vms
    }

    /**
     * The start time text, including its label, is fully formatted by the game text formatter
     * before it is wrapped.
     */
    fun createGameNotStartedVm(gameStartsAt: DateTime): ListItemViewModel {
        val gameStartsText = gameTextFormatter.formatGameStartsAtDateTimeWithLabel(gameStartsAt)

        return GameNotStartedVm(
            gameStartsText
        )
    }

    /**
     * A null player yields a placeholder card: its playerId is null, its name and value are empty,
     * and its image falls back to the small league logo with no cropping. A non-null player gets
     * their image cropped to a circle, with the default player icon when the URL is null. The
     * teamId is passed through in both cases.
     */
    fun createTopPlayerVm(teamId: String, player: TopPlayer?): ListItemViewModel {
        return if (player == null) {
            val emptyImgSrc = ImageSource(
                crossFade = false,
                source = null,
                defaultIfSourceNull = R.drawable.logo_liiga_small,
            )
            TopPlayerVm(
                playerId = null,
                teamId = teamId,
                name = "",
                valueText = "",
                imageSource = emptyImgSrc,
            )
        } else {
            val logoSrc = ImageSource(
                crossFade = false,
                source = player.playerImageUrl,
                defaultIfSourceNull = R.drawable.ic_player_default,
                croppingOptions = ImageSource.CroppingOptions.circle(),
            )

            // The name is the formatted last name, a comma and a space, then the formatted first
            // name.
            val name = playerTextFormatter.formatLastName(player.playerLastName) + ", " +
                playerTextFormatter.formatFirstName(player.playerFirstName)

            TopPlayerVm(
                playerId = player.playerId,
                teamId = teamId,
                name = name,
                valueText = player.valueText,
                imageSource = logoSrc,
            )
        }

    }

    /**
     * The variable homeData holds the whole game, not just the home side. A team's abbreviation
     * comes from its team resources when present; otherwise it is the first three characters of
     * the team name, uppercased, so "Tappara" gives "TAP"; a null name gives an empty string. A
     * team's logo falls back from the resource id to a lookup by team id number, and then to the
     * unknown-team logo. The logo is typed Any because the lookup result is not necessarily a
     * resource id.
     */
    fun createPeriodsViewModel(
        gameResponse: GameDetailsResponse,
        periods: List<Period>,
        teamResourcesHome: TeamResourceMappings.TeamResources?,
        teamResourcesAway: TeamResourceMappings.TeamResources?
    ): PeriodsItemVm {
        val homeData = gameResponse.game
        val homeTeamAbbreviation: String =
            teamResourcesHome?.teamAbbreviation ?: homeData.homeTeam.teamName?.slice(0..2)?.uppercase().orEmpty()
        val homeTeamLogo: Any =
            teamResourcesHome?.logoResId ?: LiigaLogoSelector.getTeamLogoFromUrl(homeData.homeTeamIdNumber) ?: R.drawable.logo_unknown
        val awayTeamAbbreviation: String =
            teamResourcesAway?.teamAbbreviation ?: homeData.awayTeam.teamName?.slice(0..2)?.uppercase().orEmpty()
        val awayTeamLogo: Any =
            teamResourcesAway?.logoResId ?: LiigaLogoSelector.getTeamLogoFromUrl(homeData.awayTeamIdNumber) ?: R.drawable.logo_unknown

        // Periods are taken by their position in the list, not by any number they carry. A list
        // shorter than five leaves the later slots null, and those slots later show dashes.
        val p1 = periods.getOrNull(0)
        val p2 = periods.getOrNull(1)
        val p3 = periods.getOrNull(2)
        val p4 = periods.getOrNull(3)
        val p5 = periods.getOrNull(4)

        val p1Goals: Pair<String, String> = getGoalsForPeriod(homeData, p1)
        val p2Goals: Pair<String, String> = getGoalsForPeriod(homeData, p2)
        val p3Goals: Pair<String, String> = getGoalsForPeriod(homeData, p3)
        val p4Goals: Pair<String, String> = getGoalsForPeriod(homeData, p4)
        val p5Goals: Pair<String, String> = getGoalsForPeriod(homeData, p5)
        // The totals add up every period in the list, including any past the fifth. They do not
        // check whether a period has started.
        val homeTotalGoals: String = getHomeTeamTotal(periods).toString()
        val awayTotalGoals: String = getAwayTeamTotal(periods).toString()

        // By default the fourth period fills the OT cell and the fifth fills the PS cell.
        var p4AsOvertime: Pair<String, String> = p4Goals
        var p5AsOvertime: Pair<String, String> = p5Goals

        // In playoff games the OT cell shows the sum of every period from the fourth on. The PS
        // cell is blanked, but the fifth period's goals still count toward the totals computed
        // above.
        if (homeData.isPlayoffsGame) {
            p4AsOvertime = getGoalsForPlayoffsOvertime(homeData, periods)

            // Don't show data for this period, use it only in the total
            p5AsOvertime = Pair("-", "-")
        }

        val viewModel = PeriodsItemVm(
            homeTeamId = homeData.homeTeamIdOrPlaceHolder,
            homeTeamName = homeTeamAbbreviation,
            homeTeamLogoResId = homeTeamLogo,
            awayTeamId = homeData.awayTeamIdOrPlaceHolder,
            awayTeamName = awayTeamAbbreviation,
            awayTeamLogoResId = awayTeamLogo,
            homeTeamPeriod1Goals = p1Goals.first,
            awayTeamPeriod1Goals = p1Goals.second,
            homeTeamPeriod2Goals = p2Goals.first,
            awayTeamPeriod2Goals = p2Goals.second,
            homeTeamPeriod3Goals = p3Goals.first,
            awayTeamPeriod3Goals = p3Goals.second,
            homeTeamPeriodOTGoals = p4AsOvertime.first,
            awayTeamPeriodOTGoals = p4AsOvertime.second,
            homeTeamPeriodPSGoals = p5AsOvertime.first,
            awayTeamPeriodPSGoals = p5AsOvertime.second,
            homeTeamPeriodTotalGoals = homeTotalGoals,
            awayTeamPeriodTotalGoals = awayTotalGoals
        )

        // The layout id is set on the view model after construction, and it is chosen by the same
        // playoffs flag that decided the OT and PS cells.
        if (homeData.isPlayoffsGame) {
            viewModel.layoutId = R.layout.holder_playoffs_periods
        } else {
            viewModel.layoutId = R.layout.holder_periods
        }

        return viewModel
    }

    /**
     * Period numbers 1 to 3 map to the three regular periods and 4 maps to overtime; any other
     * number in the list is ignored. overtimeEnabled simply mirrors allPeriodsSelected and does
     * not depend on whether 4 is in the list.
     */
    fun createPeriodsFilterVm(
        selectedPeriods: List<Int>,
        allPeriodsSelected: Boolean
    ): PeriodsFilterVm {
        return PeriodsFilterVm(
            period1Selected = selectedPeriods.contains(1),
            period2Selected = selectedPeriods.contains(2),
            period3Selected = selectedPeriods.contains(3),
            overtimeSelected = selectedPeriods.contains(4),
            overtimeEnabled = allPeriodsSelected
        )
    }

    /**
     * Uses the same mapping as the regular filter but produces the playoffs filter type. A change
     * to one mapping probably needs to be made in the other as well.
     */
    fun createPlayoffsPeriodsFilterVm(
        selectedPeriods: List<Int>,
        allPeriodsSelected: Boolean
    ): PlayoffsPeriodsFilterVm {
        return PlayoffsPeriodsFilterVm(
            period1Selected = selectedPeriods.contains(1),
            period2Selected = selectedPeriods.contains(2),
            period3Selected = selectedPeriods.contains(3),
            overtimeSelected = selectedPeriods.contains(4),
            overtimeEnabled = allPeriodsSelected
        )
    }

    /**
     * The three values are passed straight through without any formatting or checking.
     */
    fun createStatsSelectorVm(
        selectedStats: String,
        homeTeamName: String,
        awayTeamName: String
    ): StatsSelectorVm {
        return StatsSelectorVm(
            selectedStats,
            homeTeamName,
            awayTeamName
        )
    }

    /**
     * A null game time counts as 0 when asking whether the period has started. A null period, or
     * one that has not started, gives dashes. A started period gives its goal counts as text, for
     * example ("2", "1").
     */
    private fun getGoalsForPeriod(details: GameDetails, period: Period?): Pair<String, String> {
        val gameTime = details.gameTime ?: 0

        return if (period?.started(gameTime, details) == true) {
            Pair(period.homeTeamGoals.toString(), period.awayTeamGoals.toString())
        } else {
            Pair("-", "-")
        }
    }

    /**
     * Sums goals over every started period from the fourth on, for example 0–0 and 1–0 gives ("1",
     * "0"). A list with three periods or fewer gives dashes.
     */
    private fun getGoalsForPlayoffsOvertime(details: GameDetails, periods: List<Period>): Pair<String, String> {
        var homeGoals = 0
        var awayGoals = 0

        // Uses the same zero default for a null game time as getGoalsForPeriod, so both decide
        // "started" in the same way.
        val gameTime = details.gameTime ?: 0

        // Every period from the fourth on counts as overtime
        for (period in periods.drop(3)) {
            val started = period != null && period.started(gameTime, details)

            if (started) {
                homeGoals += period.homeTeamGoals
                awayGoals += period.awayTeamGoals
            }
        }

        // A started but scoreless overtime also gives dashes rather than ("0", "0"), because zero
        // goals on both sides cannot be told apart from no overtime at all.
        if (homeGoals != 0 || awayGoals != 0) {
            return Pair(homeGoals.toString(), awayGoals.toString())
        } else {
            return Pair("-", "-")
        }
    }

    /**
     * Sums homeTeamGoals over every period, with no check on whether it has started. A null list
     * gives 0. For periods with 1, 0 and 2 home goals the result is 3.
     */
    private fun getHomeTeamTotal(periods: List<Period>?): Int {
        var totalHomeGoals = 0

        if (periods != null) {
            for (i: Period in periods) {
                totalHomeGoals += i.homeTeamGoals
            }
        }

        return totalHomeGoals
    }

    /**
     * Mirrors getHomeTeamTotal but sums awayTeamGoals instead. A null list also gives 0.
     */
    private fun getAwayTeamTotal(periods: List<Period>?): Int {
        var totalAwayGoals = 0

        if (periods != null) {
            for (i: Period in periods) {
                totalAwayGoals += i.awayTeamGoals
            }
        }

        return totalAwayGoals
    }

    /**
     * The header is marked as the home team's only when the two ids are exactly equal, case
     * included. tabPosition is passed through unchanged.
     */
    fun createGameStatsPlayerHeaderVm(
        targetTeamId: String,
        homeTeamId: String,
        tabPosition: Int,
    ): ListItemViewModel {
        val homeTeam = targetTeamId == homeTeamId
        return GameStatsPlayerHeaderVm(homeTeam, tabPosition)
    }

    /**
     * Uses the same case-sensitive home check as the player header but builds the goalie header
     * type.
     */
    fun createGameStatsGoalieHeaderVm(
        targetTeamId: String,
        homeTeamId: String,
        tabPosition: Int,
    ): ListItemViewModel {
        val homeTeam = targetTeamId == homeTeamId
        return GameStatsGoalieHeaderVM(homeTeam, tabPosition)
    }

    /**
     * A null or empty list gives an empty result with no header row. Row backgrounds alternate by
     * index: even indexes 0, 2, 4 use the even color and odd indexes use the odd color. All
     * counting stats are shown as plain integers turned into text.
     */
    fun createPlayerGameStatistics(playerStats: List<GameStatsPlayer>?, tabPosition: Int): List<ListItemViewModel> {
        if (playerStats == null || playerStats.isEmpty()) {
            return listOf()
        }

        val items: MutableList<ListItemViewModel> = mutableListOf()

        playerStats.forEachIndexed { index, player ->
            val playerName = playerTextFormatter.formatPlayerNameForTables(player.playerLastName, player.playerFirstName)

            val backgroundColor =
                if (index % 2 == 0) R.color.game_stats_player_stat_even_row_bg_color else R.color.game_stats_player_stat_odd_row_bg_color

            val totalGoals = player.totalGoals.toString()
            val totalAssists = player.totalAssists.toString()
            val totalPoints = player.totalPoints.toString()
            val totalPlusMinus = player.totalPlusMinus.toString()
            val totalShots = player.totalShots.toString()
            val totalPenaltyMinutes = player.totalPenaltyMinutes.toString()
            // When converting the time on ice to minutes and seconds gives null, the cell shows
            // "0".
            val totalTimeOnIce = secondsToMinutesAndSeconds(player.totalTimeOnIce) ?: "0"

            items.add(
                GameStatsPlayerVm(player,
                    playerName, totalGoals, totalAssists, totalPoints,
                    totalPlusMinus, totalPenaltyMinutes, totalShots,
                    totalTimeOnIce, backgroundColor, tabPosition)
            )
        }

        return items
    }

    /**
     * Follows the same shape as the player table: null or empty input gives an empty list, and
     * rows alternate between the even and odd colors.
     */
    fun createGoalieGameStatistics(playerStats: List<GameStatsGoalie>?, tabPosition: Int): List<ListItemViewModel> {
        if (playerStats == null || playerStats.isEmpty()) {
            return listOf()
        }

        val items: MutableList<ListItemViewModel> = mutableListOf()

        playerStats.forEachIndexed { index, goalie ->
            val playerName = playerTextFormatter.formatPlayerNameForTables(goalie.playerLastName, goalie.playerFirstName)

            val backgroundColor =
                if (index % 2 == 0) R.color.game_stats_player_stat_even_row_bg_color else R.color.game_stats_player_stat_odd_row_bg_color

            val totalSaves = goalie.totalSaves.toString()
            val totalGoalsAllowed = goalie.totalGoalsAllowed.toString()
            // Save percentage is turned into text by toPercentages, and a null result shows as
            // "-".
            val totalSavePercentage = goalie.totalSavePercentage.toPercentages() ?: "-"
            val totalPenaltyMinutes = goalie.totalPenaltyMinutes.toString()
            // As in the player table, a null time conversion shows "0".
            val totalTimeOnIce = secondsToMinutesAndSeconds(goalie.totalTimeOnIce) ?: "0"

            items.add(
                GameStatsGoalieVm(goalie,
                    playerName, totalSaves, totalGoalsAllowed, totalSavePercentage,
                    totalPenaltyMinutes, totalTimeOnIce,
                    backgroundColor, tabPosition)
            )
        }

        return items
    }

    /**
     * Compares teamId with the summary's leading team id after lowercasing the leading id, so the
     * match is case-sensitive on teamId. For example, a leading id "TPS" becomes "tps": a teamId
     * of "tps" gets the leading color, but "TPS" does not. If both ids are null they match and the
     * leading color is used.
     */
    private fun homeTeamValueTextColor(summary: GameStatsSummary, teamId: String?): Int =
        when (teamId) {
            summary.leadingTeamId?.lowercase() -> R.color.game_stats_leading_value_text_color
            else -> R.color.game_stats_value_text_color
        }

    /**
     * Has the same body as the home helper: whichever side's id equals the lowercased leading id
     * gets the leading color.
     */
    private fun awayTeamValueTextColor(summary: GameStatsSummary, teamId: String?): Int =
        when (teamId) {
            summary.leadingTeamId?.lowercase() -> R.color.game_stats_leading_value_text_color
            else -> R.color.game_stats_value_text_color
        }

    /**
     * awardIndex is shown one-based, so index 0 reads "1". The team logo is looked up from the
     * teamId of the roster player who was found, not from the winner's teamId, so when no player
     * is found there is no logo. Missing winner ids become empty strings. The jersey and name
     * formatters receive the player even when it is null. The image falls back to the default
     * player icon and is cropped to a circle.
     */
    fun createAwardWinnerVm(index: Int, winner: AwardWinner, game: GameDetailsResponse): ListItemViewModel {
        val player = findPlayerForAward(winner, game)
        val playerTeamId = player?.teamId
        val resId = playerTeamId?.let { TeamResourceMappings.getTeamLogo(it) }

        return AwardWinnerVm(
            playerId = winner.playerId ?: "",
            teamId = winner.teamId ?: "",
            awardIndex = (index+1).toString(),
            teamLogoResId =  resId,
            playerNumber = playerTextFormatter.formatJersey(player),
            playerName = playerTextFormatter.formatPlayerNameTwoRows(player),
            imageSource =
                ImageSource(
                    false,
                    player?.imageUrl,
                    R.drawable.ic_player_default,
                    ImageSource.CroppingOptions.circle()
                )
        )
    }

    /**
     * The winner is treated as a home player when their teamId matches the home team's liiga id,
     * ignoring case. In every other case, including a null teamId, the away roster is searched.
     * The first player whose id equals the winner's playerId is returned. The result is null if
     * the chosen roster is null or has no matching player.
     */
    private fun findPlayerForAward(awardWinner: AwardWinner, gameDetailsResponse: GameDetailsResponse): Player? {
        val isHome = awardWinner.teamId != null && awardWinner.teamId.equals(gameDetailsResponse.game.homeTeam.liigaTeamId, ignoreCase = true)

        if (isHome) {
            val homeTeamPlayers = gameDetailsResponse.homeTeamPlayers
            if (homeTeamPlayers != null) {
                return homeTeamPlayers.find { player -> player.id == awardWinner.playerId }
            }
        } else {
            val awayTeamPlayers = gameDetailsResponse.awayTeamPlayers
            if (awayTeamPlayers != null) {
                return awayTeamPlayers.find { player -> player.id == awardWinner.playerId }
            }
        }

        return null
    }
}
