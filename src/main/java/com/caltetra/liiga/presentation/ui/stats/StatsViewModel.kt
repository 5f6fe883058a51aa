/*
 * Builds the stats screen's standings list and its player and team highlight cards from
 * StatsService data, and exposes loading flags as ObservableBooleans for data binding. The
 * live-standings switch feeds a BehaviorSubject. standingsStream turns each switch value into
 * either one fetch or a 16-second polling loop, sorts teams by live or regular points, and wraps
 * them in row view models with qualification lines. A separate subscription to the current
 * season's games decides whether the switch is shown. The highlight loaders map each highlight
 * into a card item and record which serie the data came from.
 */
package com.caltetra.liiga.presentation.ui.stats

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.games.rules.isAnyGameLiveNow
import com.caltetra.liiga.core.features.games.store.AllGamesStore
import com.caltetra.liiga.core.features.stats.StatsService
import com.caltetra.liiga.core.features.stats.extensions.getDataForColumn
import com.caltetra.liiga.core.features.stats.extensions.getGoalDifference
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.PlayerStats
import com.caltetra.liiga.models.TeamStats
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.LiigaLogoSelector
import com.caltetra.liiga.presentation.ui.stats.highlights.PlayerStatItem
import com.caltetra.liiga.presentation.ui.stats.highlights.TeamStatItem
import com.caltetra.liiga.presentation.ui.stats.standings.QualificationLineVm
import com.caltetra.liiga.presentation.ui.stats.standings.StandingsHeaderVm
import com.caltetra.liiga.presentation.ui.stats.standings.TeamStandingVm
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class StatsViewModel(
    private val statsService: StatsService,
    private val playerFormatter: PlayerFormatter,
    private val allGamesStore: AllGamesStore
) : ViewModelBase() {
    /**
     * Stays null until loadPlayerStatHighlights maps a result, then holds that result's forSerie;
     * teamStatsSerie below works the same way for loadTeamStatHighlights.
     */
    var playerStatsSerie: String? = null
        private set
    var teamStatsSerie: String? = null
        private set

    val isSwitchOn = ObservableBoolean()
    val showLiveStandingsSwitch = ObservableBoolean(false)
    val isLoadingPlayerStats = ObservableBoolean()
    val isLoadingTeamStats = ObservableBoolean()
    val isLoadingStandings = ObservableBoolean()
    /**
     * Assigned in init before anything reads it; as a BehaviorSubject it replays the latest switch
     * value, so a new standingsStream subscriber gets the current state at once.
     */
    var switchStatusSubject: BehaviorSubject<Boolean>

    init {
        checkLiveGamesAndUpdateSwitch()

        // Seeded with the switch's current value, which is false for a fresh ObservableBoolean.
        switchStatusSubject = BehaviorSubject.createDefault(isSwitchOn.get())
        isSwitchOn.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // ObservableBoolean only notifies when set changes the value, so the subject
                    // never gets the same state twice in a row from this callback.
                    switchStatusSubject.onNext(isSwitchOn.get())
                }
            }
        )
    }

    /**
     * Re-evaluated for every game list the store emits, so live status can change while the screen
     * is open.
     */
    private fun checkIfAnyGameIsLive(): Flowable<Boolean> {
        return allGamesStore.getAllCurrentSeasonGames()
            .map { allGames ->
                allGames.isAnyGameLiveNow()
            }
    }

    private fun checkLiveGamesAndUpdateSwitch() {
        lifeTimeDisposable.add(
            checkIfAnyGameIsLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLive ->
                        Timber.d("StatsViewModelLive: $isLive")
                        // The switch is shown exactly while some game is live; an error ends the
                        // subscription and hides the switch for good.
                        if (isLive) {
                            showLiveStandingsSwitch.set(true)
                        } else {
                            showLiveStandingsSwitch.set(false)
                        }
                    },
                    { error ->
                        Timber.e(error, "Error while checking if any game is live")
                        showLiveStandingsSwitch.set(false)
                    }
                )
        )
    }

    /**
     * Emits a header, then one row per team in list order; after the row whose 1-based position
     * equals a qualification place, a line is inserted. With places [6, 10], a type 1 line follows
     * the 6th team and a type 2 line follows the 10th. Places outside the team count add nothing,
     * and a repeated place adds one line per entry.
     */
    fun createViewModels(teams: List<TeamStats>, qualificationPlaces: List<Int>): List<ListItemViewModel>{
        val viewModels = mutableListOf<ListItemViewModel>()
        viewModels.add(StandingsHeaderVm())
        teams.forEachIndexed { index, stats ->
            val position = index + 1
            val teamName = TeamResourceMappings.getTeamName(stats.teamId)
            val smallTeamLogoResId = LiigaLogoSelector.getSmallTeamLogoResId(stats.teamId, "bg_stats")
            val isOwnTeam = TeamConfImpl.liigaApiTeamId == stats.teamId
            val backgroundColor = when {
                isOwnTeam -> R.color.standings_own_team_bg_color
                // The own team's colour replaces the even/odd stripe, so its row stands out
                // wherever it ranks.
                index % 2 == 0 -> R.color.stats_row_idx_even_bg_color
                else -> R.color.stats_row_idx_odd_bg_color
            }
            val textColor = when {
                isOwnTeam -> R.color.standings_own_team_text_color
                else -> R.color.stats_text_color
            }
            // The shared isSwitchOn is passed along, so each row can bind to the live/regular
            // state.
            val vm = TeamStandingVm.new(
                stats,
                teamName,
                position,
                smallTeamLogoResId,
                textColor,
                backgroundColor,
                isSwitchOn
            )
            viewModels.add(vm)

            qualificationPlaces.forEachIndexed { qualificationIndex, qualificationPlace ->
                if (index == qualificationPlace - 1) {
                    // Only the first configured place gets type 1; every later one gets type 2.
                    val qualificationType = when {
                        qualificationIndex == 0 -> 1
                        else -> 2
                    }
                    val qualificationVm = QualificationLineVm(qualificationType)
                    viewModels.add(qualificationVm)
                }
            }
        }
        return viewModels
    }

    /**
     * Live mode emits true at once (zero initial delay) and then every 16 seconds; otherwise it
     * emits false a single time. The upstream switchMap disposes the interval when the switch
     * turns off.
     */
    private fun tickerFor(isLive: Boolean): io.reactivex.rxjava3.core.Observable<Boolean> =
        (if (isLive) {
            Flowable.interval(0L, 16L, TimeUnit.SECONDS)
                .map{ isLive }
        } else {
            Flowable.just(isLive)
        }).toObservable()

    /**
     * Teams are ordered by livePoints in live mode or points otherwise, with ties broken by wins
     * and then goal difference, all descending. For example, two teams on 50 points with 15 and 14
     * wins rank in that order. onErrorReturn turns a failure into a one-item error list, so the
     * outer stream keeps running and a later tick can retry.
     */
    private fun fetchStandings(isLive: Boolean): io.reactivex.rxjava3.core.Observable<List<ListItemViewModel>> {
        return statsService.getTeamStatistics("RUNKOSARJA")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isLoadingStandings.set(true) }
            .map { (teams, qualifierPositions) ->
                val sortedTeams = if (isLive) {
                    teams
                        .sortedWith(compareByDescending<TeamStats> { it.livePoints }
                            .thenByDescending { it.wins }
                            .thenByDescending { it.getGoalDifference() })
                } else {
                    teams
                        .sortedWith(compareByDescending<TeamStats> { it.points }
                            .thenByDescending { it.wins }
                            .thenByDescending { it.getGoalDifference() })
                }
                sortedTeams to qualifierPositions
            }
            .map { (sortedTeams, qualifications) ->
                createViewModels(sortedTeams, qualifications)
            }
            .doFinally { isLoadingStandings.set(false) }
            .onErrorReturn { error ->
                Timber.e(error, "Error in standingsStream")
                listOf(ErrorItemViewModel.createFromError(error))
            }
            .toObservable()
    }

    /**
     * Each switchMap drops its previous inner stream. A toggle therefore cancels the running
     * ticker, and a new tick cancels any fetch still in flight. LATEST keeps only the newest list
     * when the consumer lags.
     */
    private fun initStandingsStream(): Flowable<List<ListItemViewModel>> {
        return switchStatusSubject
            .switchMap{  isToggled -> tickerFor(isLive = isToggled) }
            .switchMap{ isToggled -> fetchStandings(isLive = isToggled)}
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
    }

    /**
     * singleOrError needs exactly one emission from the service, otherwise the Single fails.
     * doFinally clears the loading flag on success, error or disposal.
     */
    fun loadPlayerStatHighlights(serie: String): Single<List<PlayerStatItem>> {
        return statsService.getPlayerStatisticsHighlights(serie)
            .doOnSubscribe { isLoadingPlayerStats.set(true) }
            .singleOrError()
            .doFinally { isLoadingPlayerStats.set(false) }
            .map { stats ->
                playerStatsSerie = stats.forSerie // hold state visible outside
                stats.highlights.map { highLight ->
                    val playerStats = highLight.statItem as PlayerStats
                    val teamResources = TeamResourceMappings.getTeamResources(playerStats.teamId)
                    val teamLogoResId = LiigaLogoSelector
                        .getSmallTeamLogoResId(playerStats.teamId, "bg_stat_highlights")
                        ?: R.drawable.logo_unknown
                    // An unmapped team shows an empty name instead of failing.
                    val teamName = teamResources?.teamName ?: ""
                    val playerImageUrl = playerStats.playerImageUrl
                    val statsValue = playerStats.getDataForColumn(highLight.statsColumnHeader)
                    // Only percentage highlights carry a unit; it is null for all others.
                    val statsValueUnit = if(highLight.isPercentageValue) "%" else null
                    return@map PlayerStatItem.newPlayerHighlightState(
                        highLight.statsCategory,
                        teamLogoResId,
                        teamName,
                        playerImageUrl,
                        statsValue,
                        statsValueUnit,
                        playerFormatter.formatFirstName(playerStats.firstName),
                        playerFormatter.formatLastName(playerStats.lastName)
                    )
                }
            }
    }

    /**
     * Same flow as the player highlights, but each statItem is a pair of the leading team's stats
     * and an optional second team's stats.
     */
    fun loadTeamStatHighlights(serie: String): Single<List<TeamStatItem>> {
        return statsService.getTeamStatisticsHighlights(serie)
            .doOnSubscribe { isLoadingTeamStats.set(true) }
            .doFinally { isLoadingTeamStats.set(false) }
            .singleOrError()
            .map { stats ->
                teamStatsSerie = stats.forSerie // hold state visible outside
                stats.highlights.map { highLight ->
                    val highLightStats = highLight.statItem as Pair<TeamStats, TeamStats?>
                    val teamId = highLightStats.first.teamId
                    val teamLogoResId = LiigaLogoSelector
                        .getTeamLogoResId(teamId, "bg_stat_highlights")
                        ?: R.drawable.logo_unknown
                    val teamName = TeamResourceMappings.getTeamName(teamId)
                    val statsValue = highLightStats.first.getDataForColumn(highLight.statsColumnHeader)
                    val statsValueUnit = if(highLight.isPercentageValue) "%" else null
                    var secondaryText: String? = null
                    // Secondary text only appears when a second team exists and differs from the
                    // leader. It reads like "Name: 12.5%", with the unit appended only for
                    // percentages; a null second leaves it null.
                    if (highLightStats.second?.teamId != teamId) {
                        secondaryText = highLightStats.second?.let {
                            val otherStatsTeam = TeamResourceMappings.getTeamName(it.teamId)
                            val otherStatsValue = it.getDataForColumn(highLight.statsColumnHeader)
                            "$otherStatsTeam: $otherStatsValue${statsValueUnit ?: ""}"
                        }
                    }
                    return@map TeamStatItem.newTeamHighlightState(
                        highLight.statsCategory,
                        teamLogoResId,
                        teamName,
                        statsValue,
                        statsValueUnit,
                        secondaryText
                    )
                }
            }
    }

    /**
     * Built on first access, after init has created switchStatusSubject. Each subscriber runs its
     * own ticker and fetch chain.
     */
    val standingsStream: Flowable<List<ListItemViewModel>> by lazy { initStandingsStream() }
}
