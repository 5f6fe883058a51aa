/*
 * Builds the rows of a player detail screen and exposes header state (team logo, background,
 * player image, rookie badge, loading) as data-binding observables. playerDetailsStream is the
 * entry point. It loads the player and sets the header observables on the main thread. It then
 * fetches the player's stats and builds one list: info rows, a latest-season summary box,
 * biography entries, then regular-season and playoff tables. The role group "role_group_goalies"
 * picks the goalie variant of each stat view model, and any error in the stream becomes a single
 * error item.
 */
package com.caltetra.liiga.presentation.ui.player

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.getLatestSeasonStatsForColumn
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings
import com.caltetra.liiga.core.features.teams.PlayerStore
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.ui.player.list.PlayerBiographyItemVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowGoalieVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerInfoVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerSponsorHolderVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatRowHeaderGoalieVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatRowHeaderVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatsGoalieVm
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatsVm
import com.caltetra.liiga.presentation.ui.player.list.SpaceVm
import com.caltetra.liiga.presentation.ui.player.list.TitleVm
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import java.util.Locale

class PlayerViewModel(
        private val playerStore: PlayerStore,
        private val statsService: StatsService,
        private val playerFormatter: PlayerFormatter,
        private val playerMappings: PlayerRoleMappings,
        private val gameTextFormatter: GameTextFormatter
) : ViewModelBase() {
    /**
     * Set when playerDetailsStream is called, before anything is subscribed; it falls back to
     * R.drawable.logo_unknown when the team has no mapped logo.
     */
    val teamLogoResId: ObservableInt = ObservableInt()
    /**
     * Written only when the team id matches the configured team id; for other teams it keeps
     * whatever value it already holds.
     */
    val playerBackgroundResId: ObservableInt = ObservableInt()
    val playerImageSource: ObservableField<ImageSource> = ObservableField()
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Only ever switched to true here, when a loaded player has extraRookiePicture == true;
     * nothing in this class sets it back to false.
     */
    var showPlayerBadge:ObservableBoolean = ObservableBoolean(false)
    /**
     * Read once from the team configuration when the view model is constructed, so later
     * configuration changes do not reach an existing instance.
     */
    var showBackground: Boolean = TeamConfImpl.playerBackgroundEnabled

    /**
     * Takes the view models as lambdas so that only the chosen variant is built. It checks the raw
     * player.role against "GOALIE", not the mapped role group used elsewhere in this class.
     */
    private fun addRoleDependentVm(
            list: MutableList<ListItemViewModel>,
            player: Player,
            goalieVm: () -> ListItemViewModel,
            skaterVm: () -> ListItemViewModel
    ) {
        if (player.role == "GOALIE") {
            list.add(goalieVm.invoke())
        } else {
            list.add(skaterVm.invoke())
        }
    }

    /**
     * Returns zero, one or two entries: strengths first, then career. Each is added only when its
     * text is neither null nor empty, so a player with neither gets an empty list.
     */
    @VisibleForTesting
    internal fun createBiographyVms(player: Player): List<ListItemViewModel> {
        Timber.tag("PlayerViewModel").d("Biography: %s", "Called")
        Timber.tag("PlayerViewModel").d("Biography strengths: %s", player.extraStrengths)

        val list = mutableListOf<ListItemViewModel>()
        if (player.extraStrengths != null && player.extraStrengths != "") {
            Timber.tag("PlayerViewModel").d("Biography strengths: %s", player.extraStrengths)
            val vm = PlayerBiographyItemVm(
                                    R.string.player_biography_strengths_header,
                                    player.extraStrengths)
            list.add(vm)
        }
        if (player.extraDescription != null && player.extraDescription != "") {
            Timber.tag("PlayerViewModel").d("Biography career: %s", player.extraDescription)
            val vm2 = PlayerBiographyItemVm(
                                    R.string.player_biography_career_header,
                                    player.extraDescription)
            list.add(vm2)
        }
        return list
    }

    /**
     * Builds one stats table: a title, a role-specific header, then one data row per PlayerStats
     * entry, grouped by the map's season keys. A null or empty map yields an empty list, with no
     * title or header either.
     */
    private fun createDataRowVms(
            teamId: String?,
            seasonName: String,
            roleGroup: String?,
            statsBySeason: Map<String, List<PlayerStats>>?
    ): List<ListItemViewModel> {
        return if (statsBySeason.isNullOrEmpty()) {
            emptyList()
        } else {
            val rows = mutableListOf<ListItemViewModel>()

            // Only the exact name "PLAYOFFS" selects the playoff title; every other season name,
            // including "RUNKOSARJA", gets the regular-season title.
            val titleRes = if (seasonName == "PLAYOFFS")
                R.string.player_stat_title_playoffs
            else
                R.string.player_stat_title_regular_season
            rows += TitleVm(titleRes)

            if (roleGroup == "role_group_goalies") {
                rows += PlayerStatRowHeaderGoalieVm(seasonName)
            } else {
                rows += PlayerStatRowHeaderVm(seasonName)
            }

            statsBySeason.keys.forEach { year ->
                val teamRow = rows.size
                statsBySeason[year]?.forEach { stats: PlayerStats ->
                    val seasonText: String = gameTextFormatter.formatYearToSeasonText(year)
                    // A team id with no resource mapping shows an empty abbreviation instead of
                    // failing.
                    val teamAbbreviation: String = TeamResourceMappings.getTeamResources(
                            stats.teamId
                    )?.teamAbbreviation ?: ""

                    val games = stats.getDataForColumn(
                            R.string.player_stat_header_games)
                    val dataRowVm: ListItemViewModel =
                            if (roleGroup == "role_group_goalies") {
                                PlayerDataRowGoalieVm(
                                        seasonName,
                                        seasonText,
                                        teamAbbreviation,
                                        games,
                                        stats.getDataForColumn(R.string.player_stat_header_save_percentage),
                                        stats.getDataForColumn(R.string.player_stat_header_goals_against_per_game),
                                        stats.getDataForColumn(R.string.player_stat_header_saves),
                                        stats.getDataForColumn(R.string.player_stat_header_goals_against_total),
                                        stats.getDataForColumn(R.string.player_stat_header_zero_games),
                                        stats.getDataForColumn(R.string.player_stat_header_wins),
                                        stats.getDataForColumn(R.string.player_stat_header_winning_percentage)
                                )
                            } else {
                                PlayerDataRowVm(
                                        seasonName,
                                        seasonText,
                                        teamAbbreviation,
                                        games,
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_goals),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_assist),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_points),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_plus_minus),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_penalty_minutes_total),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_shots),
                                        stats.getDataForColumn(
                                                R.string.player_stat_header_play_time_per_game)
                                )
                            }
                    // Rows of the given team go first within their season
                    if (stats.teamId == teamId) {
                        // Inserting at the fixed start index puts matching rows before that
                        // season's other rows. For example, with title and header already present,
                        // teamRow is 2; a row for another team is appended at 2, then the given
                        // team's row is inserted at 2 and pushes it to 3. If several rows match,
                        // each is inserted at the same index, so they come out in reverse order.
                        rows.add(teamRow, dataRowVm)
                    } else {
                        rows.add(dataRowVm)
                    }
                }
            }

            rows
        }
    }

    /**
     * The output is an optional top spacer (present only when the player has an image URL), one
     * PlayerInfoVm holding the formatted fields, and a sponsor holder when sponsors exist and the
     * sponsor feature is enabled.
     */
    @VisibleForTesting
    internal fun createPlayerInfoVms(player: Player): List<ListItemViewModel> {
        val vms = mutableListOf<ListItemViewModel>()

        Timber.v("createPlayerInfoVms")

        if (player.imageUrl != null) {
            vms += SpaceVm.top
        }
        var playerName: String = playerFormatter.formatPlayerName(player);
        // Locale.ROOT keeps upper-casing independent of the device locale.
        if (TeamConfImpl.upperCaseNames) playerName = playerName.toUpperCase(Locale.ROOT);
        val playerRole: String? = playerFormatter.formatRole(player)
        val playerJersey: String? = playerFormatter.formatJersey(player)
        val birthDate: String? = playerFormatter.formatDateOfBirth(player)
        val placeOfBirth: String? = playerFormatter.formatPlaceOfBirth(player)
        val nationality: String? = playerFormatter.formatNationality(player)
        val height: String? = playerFormatter.formatHeight(player)
        val weight: String? = playerFormatter.formatWeight(player)
        val handedness: String? = playerFormatter.formatHandedness(player)

        vms += PlayerInfoVm(
                playerJersey,
                playerName,
                playerRole,
                birthDate,
                placeOfBirth,
                nationality,
                height,
                weight,
                handedness
        )

        val playerSponsors = player.sponsors
        // Both conditions are required: a player with sponsors gets no sponsor row while the
        // feature is disabled.
        if (playerSponsors != null && TeamConfImpl.playerSponsorsEnabled) {
            vms += PlayerSponsorHolderVm(playerSponsors);
        }

        return vms
    }

    /**
     * Always returns exactly one summary box, built from regular-season stats only; playoff stats
     * never affect it.
     */
    @VisibleForTesting
    internal fun createStatBoxVms(
            teamId: String?,
            roleGroup: String?,
            response: PlayerStatsResponse
    ): List<ListItemViewModel> {
        val boxes = mutableListOf<ListItemViewModel>()
        boxes += createStatsSummary(teamId, roleGroup, response.regularSeasonStats)
        return boxes
    }

    /**
     * The regular-season table comes first and the playoff table follows it; either one disappears
     * entirely when its stats map is null or empty.
     */
    @VisibleForTesting
    internal fun createStatSeriesVms(
            teamId: String?,
            roleGroup: String?,
            response: PlayerStatsResponse
    ): List<ListItemViewModel> {
        val rows = mutableListOf<ListItemViewModel>()
        rows += createDataRowVms(teamId, "RUNKOSARJA", roleGroup, response.regularSeasonStats)
        rows += createDataRowVms(teamId, "PLAYOFFS", roleGroup, response.playoffsStats)
        return rows
    }

    /**
     * Goalies get save percentage, goals against per game and winning percentage with "-" as the
     * second argument. Skaters get six columns with "0", or "0:00" for time on ice. When the map
     * itself is null, the safe call gives null and every field becomes an empty string.
     */
    private fun createStatsSummary(
            teamId: String?,
            roleGroup: String?,
            statsBySeason: Map<String, List<PlayerStats>>?
    ): ListItemViewModel {
        val isGoalie = roleGroup == "role_group_goalies"

        return if (isGoalie) {
            val savePercentage = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_save_percentage, "-") ?: "";
            val goalsAgainstPerGame = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_goals_against_per_game, "-") ?: "";
            val winningPercentage = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_winning_percentage, "-") ?: "";

            PlayerStatsGoalieVm(savePercentage, goalsAgainstPerGame, winningPercentage)
        } else {
            val goals = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_goals, "0") ?: "";
            val assists = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_assist, "0") ?: "";
            val plusMinus = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_plus_minus, "0") ?: "";
            val points = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_points, "0") ?: "";
            val penaltyMinutes = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_penalty_minutes_total, "0") ?: "";
            val playTimePerGame = statsBySeason?.getLatestSeasonStatsForColumn(
                    R.string.player_stat_header_play_time_per_game, "0:00") ?: "";

            PlayerStatsVm(goals, assists, points, plusMinus, penaltyMinutes, playTimePerGame)
        }
    }

    /**
     * Builds a skeleton list: info rows, an empty summary box, the regular-season title and
     * header, then a bottom spacer. It picks variants by the raw role, through addRoleDependentVm.
     */
    private fun emptyVms(player: Player) = mutableListOf<ListItemViewModel>().apply {
        addAll(createPlayerInfoVms(player))

        addRoleDependentVm(this, player,
                goalieVm = { PlayerStatsGoalieVm.empty },
                skaterVm = { PlayerStatsVm.empty })

        add(TitleVm.regularSeasonTitle)

        addRoleDependentVm(this, player,
                goalieVm = { PlayerStatRowHeaderGoalieVm("RUNKOSARJA") },
                skaterVm = { PlayerStatRowHeaderVm("RUNKOSARJA") })

        add(SpaceVm.bottom)
    }

    /**
     * Header observables for the logo and background are set synchronously during this call.
     * Everything else happens only once the returned Flowable is subscribed.
     */
    fun playerDetailsStream(teamId: String, playerId: String): Flowable<List<ListItemViewModel>> {
        val teamLogo = TeamResourceMappings.getTeamLogo(teamId)
        teamLogoResId.set(teamLogo ?: R.drawable.logo_unknown)
        if (teamId == TeamConfImpl.liigaApiTeamId)
            playerBackgroundResId.set(R.drawable.player_background)

        // The player is loaded on the io scheduler and then handed to the main thread, so the
        // loading flag, image and badge are set on the UI thread.
        return playerStore.getPlayer(teamId, playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.set(true) }
                .doOnNext {
                    // Passes the image URL as given, which may be null.
                    playerImageSource.set(ImageSource(true, it.imageUrl))
                    if (it.extraRookiePicture == true) {
                        showPlayerBadge.set(true);
                    }
                }
                .observeOn(Schedulers.io())
                .switchMap {
                    // The first element of the mapped pair is the role group string compared
                    // against "role_group_goalies" further down.
                    val playerRole = playerMappings.roleToRoleGroup(it.role)
                    // Because this is inside switchMap, a new player emission cancels any stats
                    // request still in flight for the previous one, so the list always matches the
                    // latest player. After observeOn(Schedulers.io()) above, the mapping and all
                    // later callbacks run on io threads.
                    statsService.getAllSinglePlayerStats(playerId).subscribeOn(Schedulers.io())
                            .map<List<ListItemViewModel>> { response ->
                                return@map mutableListOf<ListItemViewModel>().apply {
                                    // The order of these four additions is the on-screen order:
                                    // info, summary box, biography, stat tables.
                                    addAll(createPlayerInfoVms(it))
                                    addAll(createStatBoxVms(teamId, playerRole.first, response))
                                    addAll(createBiographyVms(it))
                                    addAll(createStatSeriesVms(teamId, playerRole.first, response))
                                }
                            }
                }
                .doOnTerminate { isLoading.set(false) }
                .doOnNext { Timber.v("Emit vms: %s", it.size) }
                .onErrorReturn {
                    // Placed after doOnTerminate, so the loading flag is cleared before the error
                    // is turned into a one-item list. The stream then completes normally instead
                    // of signalling the error.
                    Timber.e(it, "Error in Player stats Sream");
                    return@onErrorReturn listOf(ErrorItemViewModel.createFromError(it))
                }
    }
}
