/*
 * Turns the playoff pairs from GameService into list rows for each phase and picks which phase to
 * select first. Both public streams read one lazily built base stream, fetched on the computation
 * scheduler and replayed to every subscriber, so the pairs are loaded once. initStreamForPhase
 * builds the rows for one phase number, adding a finals image for the final phase, while
 * loadPhases returns every phase with the index to select. Errors in either stream become an error
 * row or an empty phase list instead of an error signal.
 */
package com.caltetra.liiga.presentation.ui.playoffs

import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.isSameDayOrAfter
import com.caltetra.liiga.core.extensions.isSameDayOrBefore
import com.caltetra.liiga.core.features.games.GameService
import com.caltetra.liiga.core.features.games.phaseNumberIsFinalPhase
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.teams.TeamResourceMappings
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.models.PlayoffsPhase
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource
import com.caltetra.liiga.presentation.ui.playoffs.list.FinalsImgVm
import com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairUnknownVm
import com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairVm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime
import timber.log.Timber

class PlayOffsViewModel(
        private val gameService: GameService,
        private val gameTextFormatter: GameTextFormatter) : ViewModelBase() {

    /**
     * Lazy, so the upstream is built on the first call to either public stream, and later calls
     * share it.
     */
    private val baseStream: Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> by lazy { initBaseStream() }

    fun initStreamForPhase(phaseNumber: Int): Flowable<List<ListItemViewModel>> {
        // first throws when no phase has this number, and onErrorReturn then turns that into a
        // single error row.
        return baseStream
                .observeOn(Schedulers.computation())
                .map { phasesToPairs ->
                    phasesToPairs.keys
                            .first { it.phaseNumber == phaseNumber }
                            .let { phasesToPairs[it] }
                            ?.let { createVMs(phaseNumber, it) } ?: emptyList()

                }.onErrorReturn { t ->
                    Timber.e(t, "Error in playoffs stream")
                    // After this item the stream completes, so later base emissions are no longer
                    // mapped.
                    listOf(ErrorItemViewModel.createFromError(t))
                }
    }

    fun loadPhases(): Flowable<Pair<List<PlayoffsPhase>, Int?>> {
        return baseStream
                .map { phasesToPairsMap ->
                    Timber.tag("Phases to pairs map: ").d(phasesToPairsMap.toString())
                    val now = DateTime.now()
                    val phasesIncluded = phasesToPairsMap.keys
                    // An upcoming first phase or an ended final phase is picked at once,
                    // otherwise the last phase that has already started wins.
                    var phaseIndex: Int? = null
                    // Walks the phases in map key order. Example: with phases 1 to 4, if now falls
                    // after the start of phase 2 but before the start of phase 3, phase 2's index
                    // is kept. If phase 1 has not started yet, index 0 is chosen and the loop
                    // stops.
                    for (phaseToPairs in phasesIncluded) {
                        // Phases without pairs or without games have no range and are skipped.
                        val (phaseStart, phaseEnd) = phasesToPairsMap[phaseToPairs]?.let { phaseRange(it) } ?: continue
                        if (phaseToPairs.phaseNumber == 1 && now.isSameDayOrBefore(phaseStart)) {
                            phaseIndex = indexOfPhaseNumber(phasesIncluded, phaseToPairs.phaseNumber)
                            break
                        }
                        // phaseEnd is the start time of the phase's last game, so the final phase
                        // counts as ended from that game's day.
                        if (phaseNumberIsFinalPhase(phaseToPairs.phaseNumber) && now.isSameDayOrAfter(phaseEnd)) {
                            phaseIndex = indexOfPhaseNumber(phasesIncluded, phaseToPairs.phaseNumber)
                            break
                        }
                        if (now.isSameDayOrAfter(phaseStart)) {
                            phaseIndex = indexOfPhaseNumber(phasesIncluded, phaseToPairs.phaseNumber)
                        }
                    }
                    Timber.tag("Phases included: ").d(phasesIncluded.toList().toString())
                    // The index stays null when no phase has started and the first phase is not
                    // upcoming.
                    phasesIncluded.toList() to phaseIndex
                }.onErrorReturn { t ->
                    Timber.e(t, "Failed to load playoffs phases")
                    emptyList<PlayoffsPhase>() to null
                }
    }

    private fun indexOfPhaseNumber(phases: Collection<PlayoffsPhase>, phaseNumber: Int): Int?
            = phases.indexOfFirst { it.phaseNumber == phaseNumber }

    /**
     * The range runs from the earliest to the latest game start time across all pairs of the
     * phase.
     */
    private fun phaseRange(phases: List<PlayoffsPair>): Pair<DateTime, DateTime>? {
        if (phases.isEmpty()) return null
        val sortedGames = phases.map(PlayoffsPair::games).flatten().sortedBy(IGame::startTime)
        if (sortedGames.isEmpty()) return null
        return sortedGames.first().startTime to sortedGames.last().startTime
    }

    /**
     * cache keeps the fetched items, and replay(1) with autoConnect(1) connects on the first
     * subscriber. The connection's disposable goes into lifeTimeDisposable.
     */
    private fun initBaseStream(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> =
            gameService.getPlayOffsPairs()
                    .subscribeOn(Schedulers.computation())
                    .cache()
                    .replay(1)
                    .autoConnect(1) { lifeTimeDisposable.add(it) }

    /**
     * Pairs with both teams known get a full row, and all others get a row with the first game
     * date. Any finals image is appended after every pair.
     */
    private fun createVMs(phaseNumber: Int, pairs: List<PlayoffsPair>) = mutableListOf<ListItemViewModel>().apply {
        pairs.forEach {
            if (it.team1IsKnown && it.team2IsKnown) {
                add(newPlayoffPairVm(it))
            } else {
                add(newPlayoffPairUnknownVm(it))
            }
        }
        if (phaseNumberIsFinalPhase(phaseNumber)) {
            FinalsImgVm(ImageSource.Builder().crossFade(true).url("https://media.example/news/img_finals.png").build())
                    .apply { add(this) }
        }
    }

    private fun newPlayoffPairVm(pair: PlayoffsPair): PlayoffPairVm {
        val team1 = TeamResourceMappings.getTeamResources(pair.team1Id)
        val team2 = TeamResourceMappings.getTeamResources(pair.team2Id)

        // The wins text stays neutral until the pair has ended and then shows winner or loser
        // colors. Example: in an ended pair won by team2, team1 gets the loser color.
        val team1WinsColor = when {
            !pair.ended -> R.color.playoffs_pair_total_wins_text_color
            pair.winningTeamId == pair.team1Id -> R.color.playoffs_pair_total_wins_winner_text_color
            else -> R.color.playoffs_pair_total_wins_loser_text_color
        }
        val team2WinsColor: Int = when {
            !pair.ended -> R.color.playoffs_pair_total_wins_text_color
            pair.winningTeamId == pair.team2Id -> R.color.playoffs_pair_total_wins_winner_text_color
            else -> R.color.playoffs_pair_total_wins_loser_text_color
        }

        // Teams without a resource mapping fall back to their raw ID and the unknown logo.
        return PlayoffPairVm(team1?.teamName ?: pair.team1Id,
                team1?.logoResId ?: R.drawable.logo_unknown,
                team2?.teamName ?: pair.team2Id,
                team2?.logoResId ?: R.drawable.logo_unknown,
                pair.team1Wins.toString(), pair.team2Wins.toString(),
                team1WinsColor, team2WinsColor, pair)
    }

    private fun newPlayoffPairUnknownVm(pair: PlayoffsPair): PlayoffPairUnknownVm {

        // Unknown teams skip the lookup, so their name falls back to the ID and their logo is
        // null.
        val team1 = if (pair.team1IsKnown) {
            TeamResourceMappings.getTeamResources(pair.team1Id)
        } else {
            null
        }

        val team2 = if (pair.team2IsKnown) {
            TeamResourceMappings.getTeamResources(pair.team2Id)
        } else {
            null
        }

        return PlayoffPairUnknownVm(
                team1?.teamName ?: pair.team1Id,
                team1?.logoResId,
                team2?.teamName ?: pair.team2Id,
                team2?.logoResId,
                gameTextFormatter.formatGameStartDateWithLabel(pair.firstGameDate),
                pair
        )
    }
}
