package com.caltetra.liiga.models

import org.joda.time.DateTime

/**
 * Data class for game information
 */
data class GameDetails(
    @kc.c_2("id")
    override val id: String,

    @kc.c_2("season")
    override val season: String,

    @kc.c_2("start")
    override val startTime: DateTime,

    @kc.c_2("end")
    override val endTime: DateTime?,

    @kc.c_2("homeTeam")
    override val homeTeam: GameTeamDetails,

    @kc.c_2("awayTeam")
    override val awayTeam: GameTeamDetails,

    @kc.c_2("started")
    override val gameStarted: Boolean,

    @kc.c_2("ended")
    override val gameEnded: Boolean,

    @kc.c_2("gameTime")
    override val gameTime: Int?,

    @kc.c_2("buyTicketsUrl")
    override val buyTicketsUrl: String?,

    @kc.c_2("winningShotCompetitionEvents")
    override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,

    @kc.c_2("finishedType")
    override val finishType: String?,

    @kc.c_2("periods")
    override val periods: List<Period>?,

    @kc.c_2("playOffPair")
    override val playOffPair: Int?,

    @kc.c_2("playOffPhase")
    override val playOffPhase: Int?,

    @kc.c_2("playOffReqWins")
    override val playOffReqWins: Int?,

    @kc.c_2("serie")
    override val serie: String? = null,

    @kc.c_2("spectators")
    val spectators: Int?,

    @kc.c_2("thumbURL")
    val thumbURL: String?,

    @kc.c_2("videoURL")
    val videoURL: String?,

    @kc.c_2("gamblingEvent")
    val gamblingEvent: GamblingEvent?,

    @kc.c_2("referees")
    val referees: List<Referee>?
) : GameBase<GameTeamDetails>()
