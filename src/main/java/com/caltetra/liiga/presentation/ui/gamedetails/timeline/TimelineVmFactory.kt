/*
 * Turns timeline events into list item view models, as the ItemFactory that TimelineBuilder is
 * given. The event creators first decide home versus away by comparing the event's team id with
 * homeTeamId. They then resolve player ids through per-team maps built once in the constructor,
 * and format times, names and texts through the two formatters. Most rows also get a position
 * string from defineItemPosition, based on the event's index within its period. The creators only
 * read the maps, so they can be invoked in any order and any number of times.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline

import com.caltetra.liiga.TeamConfImpl
import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.games.timeline.EventInfo
import com.caltetra.liiga.core.features.games.timeline.TimelineBuilder
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.models.GoalEvent
import com.caltetra.liiga.models.GoalKeeperChanges
import com.caltetra.liiga.models.GoalKeeperEvent
import com.caltetra.liiga.models.PenaltyEvent
import com.caltetra.liiga.models.Player
import com.caltetra.liiga.models.TimeoutEvent
import com.caltetra.liiga.models.WinningShotCompetitionEvent
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameEventVmBase
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameMileStoneVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameNotStartedVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalKeeperChangesVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalKeeperEventVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.NoEventsVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.NoGoalEventVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.PenaltyEventVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.TimeOutVm
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.WinningShotEventVm

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Either player list may be null. In that case every lookup for that team returns null, and the
 * formatters receive a null player.
 */
class TimelineVmFactory(
        private val homeTeamId: String,
        private val awayTeamId: String,
        homeTeamPlayersList: List<Player>?,
        awayTeamPlayersList: List<Player>?,
        private val gameTextFormatter: GameTextFormatter,
        private val playerTextFormatter: PlayerFormatter
) : TimelineBuilder.ItemFactory<ListItemViewModel> {

    // Players without an id are grouped under "NAN"
    private val homeTeamPlayersMap: Map<String, List<Player>>? =
            homeTeamPlayersList?.groupBy { it.id ?: "NAN" }
    /**
     * Players sharing an id stay together in one list, and lookups take the first of them.
     */
    private val awayTeamPlayersMap: Map<String, List<Player>>? =
            awayTeamPlayersList?.groupBy { it.id ?: "NAN" }

    /**
     * Unlike the other creators, this one is a lambda stored once at construction rather than a
     * getter that builds a fresh lambda on each read. The goal's side follows the scoring team id,
     * and scorer and assistants are looked up in that team only.
     */
    override val goalItemCreator: (EventInfo.Goal, GoalEvent) -> ListItemViewModel =
        { eventInfo, event ->
            val isHomeGoal = eventInfo.teamId == homeTeamId
            Timber.i("Create goalVm: (%s-%s)", eventInfo.homeTeamGoalsAfterEvent, eventInfo.awayTeamGoalsAfterEvent)

            val time = gameTextFormatter.formatGameTimeToMinutesAndSeconds(event.gameTime)
            val scorer = findPlayerById(event.scorerPlayerId, isHomeGoal)
            val scorerTxt = playerTextFormatter.formatPlayerNameWithJersey(scorer)
            val position = defineItemPosition(eventInfo.indexOfEventInPeriod, eventInfo.totalNumberOfEventsInPeriod)

            val goalViewModel: GameEventVmBase
            when (eventInfo.goalWasCounted) {
                // A counted goal is a full goal row. The assistants come from the first two ids,
                // and getOrNull makes a missing or short list produce a null player instead of
                // throwing.
                true -> {
                    val playerOne = findPlayerById(event.assistantPlayerIds?.getOrNull(0), isHomeGoal)
                    val playerTxtOne = playerTextFormatter.formatPlayerNameWithJersey(playerOne)
                    val playerTwo = findPlayerById(event.assistantPlayerIds?.getOrNull(1), isHomeGoal)
                    val playerTxtTwo = playerTextFormatter.formatPlayerNameWithJersey(playerTwo)
                    // A video is offered only when the configuration flag is on and the event
                    // actually carries a clip URL.
                    val hasVideo = TeamConfImpl.goalEventVideoEnabled && event.videoClipUrl != null

                    goalViewModel = GoalEventVm(
                            position, isHomeGoal, time, formatScoreText(eventInfo, event),
                            scorerTxt, playerTxtOne, playerTxtTwo, event.videoClipUrl, hasVideo
                    )
                }
                // A disallowed goal shows the scorer in parentheses. It only does so when the
                // formatted name is non-empty, so an unknown scorer yields "" rather than "()".
                false -> {
                    val playerTxt = if (scorerTxt.isNotEmpty()) {
                        "(${playerTextFormatter.formatPlayerNameWithJersey(scorer)})"
                    } else ""

                    goalViewModel = NoGoalEventVm(
                            position, isHomeGoal, time,
                            gameTextFormatter.formatNoGoalEventText(event), playerTxt
                    )
                }
            }
            goalViewModel
        }

    /**
     * A null or unknown id, or a null map, all lead to null. A found id returns the first player
     * grouped under it.
     */
    private fun findPlayerById(playerId: String?, isHomeTeam: Boolean): Player? =
            when (isHomeTeam) {
                true -> this.homeTeamPlayersMap?.get(playerId)
                false -> this.awayTeamPlayersMap?.get(playerId)
            }?.firstOrNull()

    /**
     * The branches are tested in order. So a period with a single event (index 0, total 1) gets
     * "first", not "bottom". With three events, indexes 0, 1 and 2 give "first", "middle" and
     * "bottom".
     */
    private fun defineItemPosition(indexOfEventInPeriod: Int, totalNumberOfEventsInPeriod: Int) =
            when (indexOfEventInPeriod) {
                0 -> "first"
                totalNumberOfEventsInPeriod - 1 -> "bottom"
                else -> "middle"
            }

    /**
     * Each read of this property returns a new lambda, and the period number is passed through
     * unchanged.
     */
    override val emptyPeriodItemCreator: (Int) -> ListItemViewModel
        get() = { period -> NoEventsVm(period) }

    /**
     * The start time is turned into a labelled text before the view model gets it.
     */
    override val gameNotStartedCreator: (DateTime) -> ListItemViewModel
        get() = { startsAt -> GameNotStartedVm(gameTextFormatter.formatGameStartsAtDateTimeWithLabel(startsAt)) }

    /**
     * Both the incoming and the outgoing goalkeeper are looked up in the team named by the event.
     */
    override val goalKeeperChangesItemCreator: (EventInfo.GoalKeeperChange, GoalKeeperChanges) -> ListItemViewModel
        get() = { eventInfo, event ->
                val isHomeGoalKeeperChanges = homeTeamId == eventInfo.teamId
                val newGoaly = findPlayerById(event.nextGoalId, isHomeGoalKeeperChanges)
                val playerOne = findPlayerById(event.previousGoalId, isHomeGoalKeeperChanges)
                val position = defineItemPosition(eventInfo.indexOfEventInPeriod, eventInfo.totalNumberOfEventsInPeriod)

                GoalKeeperChangesVm(
                        position,
                        isHomeGoalKeeperChanges,
                        gameTextFormatter.formatGameTimeToMinutesAndSeconds(event.gameTime),
                        gameTextFormatter.formatGoalKeeperChangesText(),
                        playerTextFormatter.formatPlayerNameWithJersey(newGoaly),
                        playerTextFormatter.formatPlayerNameWithJersey(playerOne)
                )
            }

    /**
     * The single player of a goalkeeper event is resolved within the event's own team.
     */
    override val goalKeeperEventItemCreator: (EventInfo.GoalKeeper, GoalKeeperEvent) -> ListItemViewModel
        get() = { eventInfo, event ->
                val isHomeGoalKeeper = homeTeamId == eventInfo.teamId
                val playerOne = findPlayerById(event.playerId, isHomeGoalKeeper)
                val position = defineItemPosition(eventInfo.indexOfEventInPeriod, eventInfo.totalNumberOfEventsInPeriod)

                GoalKeeperEventVm(
                        position,
                        isHomeGoalKeeper,
                        gameTextFormatter.formatGameTimeToMinutesAndSeconds(event.gameTime),
                        gameTextFormatter.formatGoalKeeperEventText(event),
                        playerTextFormatter.formatPlayerNameWithJersey(playerOne)
                )
            }

    /**
     * The third argument is passed to the milestone text as totalPlayoffOTPeriod. It is ignored
     * for the winning shot competition start, which is formatted from the event's period instead.
     */
    override val mileStoneItemCreator: (EventInfo.MileStone, String, Int?) -> ListItemViewModel
        get() = { eventInfo, mileStone, position ->
                val text = when {
                    // Only the exact string "winning_shot_competition" takes this branch. Every
                    // other milestone string goes to the generic formatter.
                    mileStone == "winning_shot_competition"
                    -> gameTextFormatter.formatWinningShotStartedTextWithStartTime(eventInfo.period)
                    else -> gameTextFormatter.formatMileStoneText(mileStone, totalPlayoffOTPeriod = position)
                }
                GameMileStoneVm(text)
            }

    /**
     * The penalised player and the sufferer are both looked up in the penalised team's map.
     */
    override val penaltyItemCreator: (EventInfo.Penalty, PenaltyEvent) -> ListItemViewModel
        get() = { eventInfo, event ->
                val isHomePenalty = eventInfo.teamId == homeTeamId

                val playerText = when (event.playerId != "0") {
                    // A player id other than "0" is treated as an individual penalty. A null id
                    // also lands here and formats a null player.
                    true -> playerTextFormatter.formatPlayerNameWithJersey(findPlayerById(event.playerId, isHomePenalty))
                    // A player id of "0" shows the team penalty text instead of a name.
                    false -> gameTextFormatter.getTeamPenaltyText()
                }

                val sufferer = event.suffererPlayerId
                val victim = findPlayerById(sufferer, isHomePenalty)
                val victimText = if (event.playerId != sufferer && sufferer != "0" && victim != null) {
                    "(${playerTextFormatter.formatPlayerNameWithJersey(victim)})"
                } else ""

                PenaltyEventVm(
                        defineItemPosition(eventInfo.indexOfEventInPeriod, eventInfo.totalNumberOfEventsInPeriod),
                        eventInfo.teamId == homeTeamId,
                        gameTextFormatter.formatGameTimeToMinutesAndSeconds(event.gameTime),
                        gameTextFormatter.formatPenaltyMinutes(event), playerText, victimText,
                        event.penaltyFaultName
                )
            }

    /**
     * A timeout row carries only its side and game time, plus its position within the period.
     */
    override val timeOutItemCreator: (EventInfo.TimeOut, TimeoutEvent) -> ListItemViewModel
        get() = { eventInfo, event ->
                TimeOutVm(
                        defineItemPosition(eventInfo.indexOfEventInPeriod, eventInfo.totalNumberOfEventsInPeriod),
                        eventInfo.teamId == homeTeamId,
                        gameTextFormatter.formatGameTimeToMinutesAndSeconds(event.gameTime)
                )
            }

    /**
     * The shooter is looked up in the event's team and the blocker in the opposite team, hence the
     * negated flag.
     */
    override val winningShotCompetitionItemCreator: (EventInfo.WinningShot, WinningShotCompetitionEvent) -> ListItemViewModel
        get() = { eventInfo, event ->
                val isHomeWinningShot = eventInfo.teamId == homeTeamId

                val shootingPlayer = findPlayerById(event.shootingPlayerId, isHomeWinningShot)
                val blockingPlayer = findPlayerById(event.blockingPlayerId, !isHomeWinningShot)

                val homePlayerText: String
                val awayPlayerText: String
                if (isHomeWinningShot) {
                    // The shooting side's name is shown plain and the blocking side's name in
                    // parentheses. A missing blocker still produces parentheses around whatever
                    // the formatter returns for null.
                    homePlayerText = playerTextFormatter.formatPlayerNameWithJersey(shootingPlayer)
                    awayPlayerText = "(${playerTextFormatter.formatPlayerNameWithJersey(blockingPlayer)})"
                } else {
                    // When the away team shoots, the roles swap: the home column shows the
                    // blocker.
                    homePlayerText = "(${playerTextFormatter.formatPlayerNameWithJersey(blockingPlayer)})"
                    awayPlayerText = playerTextFormatter.formatPlayerNameWithJersey(shootingPlayer)
                }

                val homeClass: String
                val awayClass: String
                when {
                    // Only the winning goal highlights a side. It goes to home when the home team
                    // shot and to away otherwise. A scored but non-winning shot leaves both sides
                    // "normal" here.
                    event.winningGoal && isHomeWinningShot -> {
                        homeClass = "winning_goal"
                        awayClass = "normal"
                    }
                    // This branch is reached only when the shot was not by the home team, so the
                    // away side is highlighted.
                    event.winningGoal -> {
                        homeClass = "normal"
                        awayClass = "winning_goal"
                    }
                    else -> {
                        // Both sides stay "normal" for any shot that is not the winning goal,
                        // whether it scored or not.
                        homeClass = "normal"
                        awayClass = "normal"
                    }
                }

                val homeShotClass = when {
                    // This class follows the shot outcome alone, not the side. "winning_goal"
                    // takes precedence over "goal" because it is checked first.
                    event.winningGoal -> {"winning_goal"}
                    event.goalScored -> {"goal"}
                    else -> {"normal"}
                }

                val shotNumber = event.shotNumber
                val shotText = gameTextFormatter.formatWinningShotScoreText(eventInfo, event)
                val lastEvent = eventInfo.indexOfEventInPeriod == (eventInfo.totalNumberOfEventsInPeriod - 1)

                WinningShotEventVm(isHomeWinningShot, shotNumber, homePlayerText, homeClass, awayPlayerText, awayClass, shotText, homeShotClass, lastEvent)
            }

    /**
     * The score text is exposed internally so it can be built outside a creator.
     */
    companion object {
        /**
         * Example: 3-2 with goalTypes ["A", "B"] gives "3-2 A, B". Null goalTypes gives "3-2 "
         * with a trailing space.
         */
        internal fun formatScoreText(eventInfo: EventInfo.Goal, event: GoalEvent) =
                "${eventInfo.homeTeamGoalsAfterEvent}-${eventInfo.awayTeamGoalsAfterEvent} ${event.goalTypes?.joinToString(", ") ?: ""}"
    }
}
