/*
 * Builds player, team and game statistics streams for the league screens, reading most of them
 * through GlobalObjectStore with a cache key, a CachePolicy, a network Flowable from ApiGateway
 * and an expiry predicate from CacheConf. Several pre-game and highlight methods take the
 * per-series player table from getPlayerStatistics and pick rows from it in memory. That table
 * comes from playerStatsNetworkFlowable, which zips the point table with the current-season
 * players to fill in image URLs and role groups. Rows still left with the "n/a" role group then
 * get a second pass through getPlayerRolesFallback. The highlight methods follow
 * AdminService.activeSeries, so a new series replaces the stream for the old one.
 */
package com.caltetra.liiga.core.features.stats

import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.cache.CacheConf
import com.caltetra.liiga.core.cache.CachePolicy
import com.caltetra.liiga.core.cache.GlobalObjectStore
import com.caltetra.liiga.core.features.admin.AdminService
import com.caltetra.liiga.core.features.games.rules.isLiveNow
import com.caltetra.liiga.core.features.stats.extensions.applyDefaultFilters
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.playerStatsSortedByColumn
import com.caltetra.liiga.core.features.stats.extensions.teamStatsSortedByColumn
import com.caltetra.liiga.core.features.teams.PlayerRoleMappings
import com.caltetra.liiga.core.features.teams.PlayerStore
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.core.network.ApiGateway
import com.caltetra.liiga.models.GameStatsResponse
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.PlayerPointTableResponse
import com.caltetra.liiga.models.PlayerRole
import com.caltetra.liiga.models.PlayerRolesResponse
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.PlayerStatsResponse
import com.caltetra.liiga.models.StandingsResponse
import com.caltetra.liiga.models.TeamComparisonResponse
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.models.TopPlayer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Every statistics request goes through the injected store, gateway and cache configuration;
 * playerStore and playerRoleMapper are used only when the player table is built from the network.
 */
class StatsServiceImpl(private val globalObjectStore: GlobalObjectStore,
                       private val apiGateway: ApiGateway,
                       private val adminService: AdminService,
                       private val playerStore: PlayerStore,
                       private val playerRoleMapper: PlayerRoleMappings,
                       private val cacheConf: CacheConf): StatsService  {

    /**
     * Prefixes for cache keys; each method appends its own parameters so that different requests
     * do not share an entry.
     */
    companion object {
        private const val PLAYER_ROLES_FALLBACK_CACHE_KEY = "player_roles_fallback_cache_key"

        private const val PLAYER_STATS_CACHE_KEY = "player_statistics"
        private const val TEAM_STATS_CACHE_KEY = "regular_season_standigs"
    }

    /**
     * Cached under the bare playerId, so this entry is keyed only by the player and not by series.
     */
    override fun getAllSinglePlayerStats(playerId: String): Flowable<PlayerStatsResponse> {
        return globalObjectStore.getItem(
            playerId,
            PlayerStatsResponse::class.java,
            CachePolicy.cacheXorNetwork,
            apiGateway.getPlayerStats(playerId),
            cacheConf.singlePlayerStatsExpiredPredicate
        )
    }

    /**
     * Works on the series-wide player table and looks up each team's first goalkeeper by both team
     * id and player id, so a goalie listed under another team is not matched.
     */
    override fun getBeforeGameGoalKeeperStats(
        serie: String,
        homeTeamId: String,
        homeTeam1stGoalKeeperId: String,
        awayTeamId: String,
        awayTeam1stGoalKeeperId: String
    ): Flowable<Pair<TopPlayer?, TopPlayer?>> {
        return getPlayerStatistics(serie)
            .map {
                // find returns the first matching row, or null when that goalie has no row in this
                // series, and the home slot of the pair is then null.
                val topHome = it.find {
                    it.teamId == homeTeamId && it.playerId == homeTeam1stGoalKeeperId
                }

                // valueText joins save percentage and goals against per game with a trailing
                // space; if getDataForColumn returns "91.5" and "2.30", the text is "91.5% / 2.30
                // ". Null ids and names become empty strings.
                val homePlayer: TopPlayer? = if (topHome != null) {
                    TopPlayer(
                        valueText = "${topHome.getDataForColumn(R.string.player_stat_header_save_percentage)}% / ${topHome.getDataForColumn(R.string.player_stat_header_goals_against_per_game)} ",
                        teamId = topHome.teamId ?: "",
                        playerId = topHome.playerId ?: "",
                        playerFirstName = topHome.firstName ?: "",
                        playerLastName = topHome.lastName ?: "",
                        playerImageUrl = topHome.playerImageUrl
                    )
                } else null

                // The same lookup as for the home goalie, applied to the away team's first
                // goalkeeper.
                val topAway = it.find {
                    it.teamId == awayTeamId && it.playerId == awayTeam1stGoalKeeperId
                }

                val awayPlayer: TopPlayer? = if (topAway != null) {
                    TopPlayer(
                        valueText = "${topAway.getDataForColumn(R.string.player_stat_header_save_percentage)}% / ${topAway.getDataForColumn(R.string.player_stat_header_goals_against_per_game)} ",
                        teamId = topAway.teamId ?: "",
                        playerId = topAway.playerId ?: "",
                        playerFirstName = topAway.firstName ?: "",
                        playerLastName = topAway.lastName ?: "",
                        playerImageUrl = topAway.playerImageUrl
                    )
                } else null

                // Either side of the pair can be null on its own, independently of the other.
                Pair(homePlayer, awayPlayer)
            }
    }

    override fun getBeforeGameTeamComparison(
        homeTeamId: String,
        awayTeamId: String
    ): Flowable<TeamComparisonResponse> {
        // The order of the ids is part of the key: home "12" and away "7" give "12vs7", which is a
        // different entry from "7vs12".
        val cacheKey = "${homeTeamId}vs${awayTeamId}"
        return globalObjectStore.getItem(
            cacheKey,
            TeamComparisonResponse::class.java,
            CachePolicy.cacheXorNetwork,
            apiGateway.getTeamComparison(homeTeamId, awayTeamId),
            cacheConf.teamComparisonExpiredPredicate
        )
    }

    /**
     * For each team, returns the player with the most goals in the series table, or null if nobody
     * on that team has scored.
     */
    override fun getBeforeGameTopScorers(
        serie: String,
        homeTeamId: String,
        awayTeamId: String
    ): Flowable<Pair<TopPlayer?, TopPlayer?>> {
        return getPlayerStatistics(serie)
                .map {
                    // The filter keeps only rows with more than zero goals and a non-null
                    // playerId, which the !! on goals and playerId below depends on. The row
                    // sorted first by the goals column is taken.
                    val topHome = it
                            .filter { stats -> stats.teamId == homeTeamId && (stats.goals ?: 0) > 0 && stats.playerId != null }
                            .playerStatsSortedByColumn(R.string.player_stat_header_goals)
                            .firstOrNull()

                    val homePlayer: TopPlayer? = if (topHome != null) {
                        TopPlayer(
                                valueText = "${topHome.goals!!}",
                                teamId = homeTeamId,
                                playerId = topHome.playerId!!,
                                playerFirstName = topHome.firstName,
                                playerLastName = topHome.lastName,
                                playerImageUrl = topHome.playerImageUrl)
                    } else null

                    // The same selection as for the home side, applied to the away team.
                    val topAway = it
                            .filter { stats -> stats.teamId == awayTeamId && (stats.goals ?: 0) > 0 && stats.playerId != null }
                            .playerStatsSortedByColumn(R.string.player_stat_header_goals)
                            .firstOrNull()

                    val awayPlayer: TopPlayer? = if (topAway != null) {
                        TopPlayer(
                                valueText = "${topAway.goals!!}",
                                teamId = awayTeamId,
                                playerId = topAway.playerId!!,
                                playerFirstName = topAway.firstName,
                                playerLastName = topAway.lastName,
                                playerImageUrl = topAway.playerImageUrl)
                    } else null

                    Pair(homePlayer, awayPlayer)
                }
    }

    override fun getGameStatistics(game: IGame): Flowable<GameStatsResponse> {
        // The key combines season and game id, for example season "S" and id "42" give "S_42".
        val cacheKey = "${game.season}_${game.id}"

        // A game that is live now always goes to the network because its numbers are still
        // changing; any other game is served from the cache first.
        val cachePolicy = if (game.isLiveNow()) {
            CachePolicy.networkOnly
        } else {
            CachePolicy.cacheFirst
        }

        return globalObjectStore.getItem(cacheKey,
                GameStatsResponse::class.java,
                cachePolicy,
                apiGateway.getGameStats(game.season, game.id),
                cacheConf.gameStatsExpiredPredicate)
    }

    /**
     * Both teamId and forcedFlowable may be null; a null teamId requests the whole series.
     */
    override fun getPlayerStatistics(serie: String, teamId: String?, forcedFlowable: Boolean?): Flowable<List<PlayerStats>> {

        // A null teamId is printed as the text "null", so serie "S" with no team gives
        // "player_statistics_S_null".
        val cacheKeyBase = "${PLAYER_STATS_CACHE_KEY}_${serie}_${teamId}"

        Timber.tag("StatsServiceImpl teamId").d("teamId: %s", teamId ?: "null")

        // Only an explicit true forces a network read; false and null both use cacheFirst.
        val cachePolicy = if (forcedFlowable == true) {
            CachePolicy.networkOnly
        } else {
            CachePolicy.cacheFirst
        }

        // The key holds the series and the team, so a one-team table is never read back for
        // a league-wide request (a null teamId has its own entry).
        return globalObjectStore.getItem(
                cacheKeyBase,
                PlayerPointTableResponse::class.java,
                cachePolicy,
                playerStatsNetworkFlowable(serie, teamId),
                cacheConf.playerStatsExpiredPredicate)
                .map { it.playerPointTable }
    }

    /**
     * Re-subscribes on every active-series emission; switchMap drops the stream for the previous
     * series.
     */
    override fun getPlayerStatisticsHighlights(liigaTeamId: String?): Flowable<StatHighlights<PlayerStats>> {
        return adminService.activeSeries()
                .switchMap { currentSeries ->
                    Timber.tag("CurrentSeries").v("Current series: %s", currentSeries)
                    Timber.v("getPlayerStatisticsHighlights. Serie: %s", currentSeries)
                    // The table is fetched with liigaTeamId, and when an id is given the rows are
                    // filtered by it again below.
                    getPlayerStatistics(currentSeries, liigaTeamId)
                            .map { stats ->
                                val data = mutableListOf<StatsHighlightItem<PlayerStats>>()

                                // Apply liigaTeam filter if we have liigaTeamId
                                val liigaStats = if (liigaTeamId != null) {
                                    stats.filter { it.teamId == liigaTeamId }
                                } else {
                                    stats
                                }

                                // Builds at most one highlight per player table definition, in the
                                // iteration order of playerTableDefinitions.
                                StatsTableDefinitions.playerTableDefinitions.forEach { entry ->
                                    val definition = entry.value

                                    // Each category first gets its default filters and is then
                                    // sorted by its default column. After sorting, only rows whose
                                    // reserveGoalie equals false remain, so the highlight is the
                                    // top non-reserve player.
                                    val sortedStats = liigaStats
                                            .applyDefaultFilters(definition.category)
                                            .playerStatsSortedByColumn(definition.defaultSortingHeader)
                                            .filter {
                                                it.reserveGoalie == false
                                            }

                                    // A category with no remaining rows adds nothing, so
                                    // highlights can have fewer entries than there are
                                    // definitions.
                                    sortedStats.firstOrNull()?.let {
                                        data.add(StatsHighlightItem(
                                                statsCategory = definition.category,
                                                statsColumnHeader = definition.defaultSortingHeader,
                                                isPercentageValue = definition.isPercentageValue,
                                                statItem = it
                                        ))
                                    }
                                }

                                // forSerie records which series the highlights were computed for.
                                StatHighlights(
                                        forSerie = currentSeries,
                                        highlights = data
                                )
                            }
                }
    }


    /**
     * Output follows the order of the requested pairs; a pair with no row in the series table is
     * skipped rather than returned empty.
     */
    override fun getPointStatsForPlayers(serie: String, teamIdPlayerIdPairs: List<Pair<String, String>>): Flowable<List<TopPlayer>> {
        return getPlayerStatistics(serie)
            .map {
                val results = mutableListOf<TopPlayer>()
                teamIdPlayerIdPairs.forEach { (teamId, playerId) ->
                    val player = it.find { it.teamId == teamId && it.playerId == playerId }
                    if (player != null) {
                        // The line reads goals + assists = points, for example "3 + 4 = 7"; a null
                        // value is printed as "null".
                        val statLine = "${player.goals} + ${player.assists} = ${player.points}"
                        results.add(TopPlayer(
                            valueText = statLine,
                            teamId = teamId,
                            playerId = playerId,
                            playerFirstName = player.firstName,
                            playerLastName = player.lastName,
                            playerImageUrl = player.playerImageUrl))
                    }
                }
                return@map results
            }
    }

    /**
     * Returns the standings rows together with the playoffsLines list from the same response, and
     * always uses cacheFirst regardless of whether a game is live.
     */
    override fun getTeamStatistics(serie: String): Flowable<Pair<List<TeamStats>, List<Int>>> {

        val cacheKeyBase = "${TEAM_STATS_CACHE_KEY}_$serie"

        return globalObjectStore.getItem(
                cacheKeyBase,
                StandingsResponse::class.java,
                CachePolicy.cacheFirst,
                apiGateway.getStandings(serie),
                cacheConf.standingsExpiredPredicate).map { Pair(it.standings, it.playoffsLines) }
    }

    /**
     * Follows the active series like the player highlights. Each item pairs the category leader
     * with the selected team's own row.
     */
    override fun getTeamStatisticsHighlights(liigaTeamId: String?): Flowable<StatHighlights<Pair<TeamStats, TeamStats?>>> {
        return adminService.activeSeries()
                .switchMap { currentSeries ->
                    Timber.v("getTeamStatisticsHighlights. Serie: %s", currentSeries)
                    getTeamStatistics(currentSeries)
                            .map {


                                // There is one entry per team table definition whose leader has a
                                // value.
                                val data = mutableListOf<StatsHighlightItem<Pair<TeamStats, TeamStats?>>>()

                                StatsTableDefinitions.teamTableDefinitions.forEach { entry ->
                                    val definition = entry.value
                                    Timber.v("Collect highlights for: %s", definition.debugName)

                                    // This is looked up again for each definition; it is null when
                                    // no liigaTeamId is given or when that team is not in the
                                    // standings.
                                    val liigaTeam = if (liigaTeamId != null) {
                                        it.first.firstOrNull { it.teamId == liigaTeamId }
                                    } else null

                                    // Calculate best team for each category
                                    val sortedStats = it.first
                                            .teamStatsSortedByColumn(definition.defaultSortingHeader)
                                            .filter { TeamResourceMappings.getTeamResources(it.teamId)?.liigaTeam == true }

                                    // A leader whose column shows "-" has no value for that
                                    // category, and the category is left out.
                                    sortedStats.firstOrNull()?.let { firstStats ->
                                        if (firstStats.getDataForColumn(definition.defaultSortingHeader) != "-") {
                                            data.add(StatsHighlightItem(
                                                    statsCategory = definition.category,
                                                    statsColumnHeader = definition.defaultSortingHeader,
                                                    isPercentageValue = definition.isPercentageValue,
                                                    statItem = Pair(firstStats, liigaTeam)
                                            ))
                                        }
                                    }
                                }

                                // highlights can be empty if every category was skipped.
                                StatHighlights(forSerie = currentSeries, highlights = data)
                            }
                }
    }


    /**
     * Supplies the network side of getPlayerStatistics: it fetches the point table and the
     * current-season players in parallel, both subscribed on the io scheduler.
     */
    internal fun playerStatsNetworkFlowable(serie: String, teamId: String?): Flowable<PlayerPointTableResponse> {
        val playerStatsFlowable: Flowable<PlayerPointTableResponse> = apiGateway.getPlayersPointTable(serie, teamId)
                .doOnNext { Timber.v("stats loaded") }
                .subscribeOn(Schedulers.io())

        val playersFlowable: Flowable<List<Player>> = playerStore.getPlayersOfCurrentSeason()
                .doOnNext { Timber.v("players loaded") }
                .subscribeOn(Schedulers.io())

        // zip pairs the emissions by position, so one result needs one emission from each source.
        // The rows of the stats object are changed in place before it is emitted.
        val zip = Flowable.zip(
                playerStatsFlowable,
                playersFlowable,
                BiFunction { stats: PlayerPointTableResponse, players: List<Player> ->
                    val playersGroupedById = players.groupBy { it.id }
                    val playersMissingFromPlayerStore = mutableListOf<Pair<String, String>>()

                    // Associate player statistics with images and roles
                    stats.playerPointTable.forEach { playerStats ->
                        val playerId = playerStats.playerId
                        val teamId = playerStats.teamId
                        // Matching on both player id and team id keeps a player's image and role
                        // from being taken from a different team's entry.
                        val player = playersGroupedById[playerId]?.find {
                            it.teamId == teamId
                        }

                        // Collect all playerId-teamId pairs that are missing from the player store
                        if (player == null && playerId != null && teamId != null) {
                            playersMissingFromPlayerStore.add(playerId to teamId)
                        }

                        // roleToRoleGroup also gets a null role when the player is missing, and
                        // only the first element of its result is stored.
                        val roleGroup = playerRoleMapper.roleToRoleGroup(player?.role).first

                        playerStats.playerImageUrl = player?.imageUrl
                        playerStats.roleGroup = roleGroup
                    }

                    return@BiFunction Pair(stats, playersMissingFromPlayerStore)
                })

        // When no players are missing, the enriched table is emitted as it is, with no fallback
        // request.
        return zip.switchMap { statsAndMissingPlayers ->
            if (statsAndMissingPlayers.second.isEmpty()) {
                return@switchMap Flowable.just(statsAndMissingPlayers.first)
            } else {
                //If we got an empty (n/a) role group then proceed with the fall-back role mapping for players that were
                //missing from the store
                getPlayerRolesFallback(statsAndMissingPlayers.second)
                        .map { fallBackRoles ->
                            Timber.v("Loaded fallback roles.")

                            val stats = statsAndMissingPlayers.first

                            // Only rows still marked "n/a" are remapped, using the first role the
                            // fallback returns for the same player and team.
                            stats.playerPointTable.forEach { playerStats ->
                                if (playerStats.roleGroup == "n/a") {
                                    val role = fallBackRoles.find { it.playerId == playerStats.playerId && it.teamId == playerStats.teamId }
                                    val playerRole = role?.roles?.firstOrNull()
                                    val roleGroup = playerRoleMapper.roleToRoleGroup(playerRole)

                                    playerStats.roleGroup = roleGroup.first
                                    Timber.v("Role for player: %s -> %s (group: %s)", playerStats.playerId, playerRole, playerStats.roleGroup)
                                }
                            }

                            return@map stats
                        }
                        .onErrorReturn {
                            Timber.e(it, "Failed to load fallback roles")
                            return@onErrorReturn statsAndMissingPlayers.first
                        }
            }
        }
    }

    /**
     * Used only by playerStatsNetworkFlowable for the players that had no match in the player
     * store.
     */
    private fun getPlayerRolesFallback(playerIdTeamIdPairs: List<Pair<String, String>>): Flowable<List<PlayerRole>> {
        // The key holds the requested pairs, so each set of pairs reads and writes its own cache entry.
        val cacheKey = "${PLAYER_ROLES_FALLBACK_CACHE_KEY}_" +
                playerIdTeamIdPairs.joinToString("_") { "${it.first}-${it.second}" }
        // A null playerRoles makes the !! throw inside map; this reaches the stream as an error,
        // which the caller's onErrorReturn handles.
        return globalObjectStore.getItem(cacheKey,
                PlayerRolesResponse::class.java,
                CachePolicy.cacheFirst,
                apiGateway.getRolesForPlayers(playerIdTeamIdPairs),
                cacheConf.playerRolesExpiredPredicate)
                .map { it.playerRoles!! }
    }
}
