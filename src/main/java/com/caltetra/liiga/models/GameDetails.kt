package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Data class for game information
 */
data class GameDetails(
    @SerializedName("id")
    override val id: String,

    @SerializedName("season")
    override val season: String,

    @SerializedName("start")
    override val startTime: DateTime,

    @SerializedName("end")
    override val endTime: DateTime?,

    @SerializedName("homeTeam")
    override val homeTeam: GameTeamDetails,

    @SerializedName("awayTeam")
    override val awayTeam: GameTeamDetails,

    @SerializedName("started")
    override val gameStarted: Boolean,

    @SerializedName("ended")
    override val gameEnded: Boolean,

    @SerializedName("gameTime")
    override val gameTime: Int?,

    @SerializedName("buyTicketsUrl")
    override val buyTicketsUrl: String?,

    @SerializedName("winningShotCompetitionEvents")
    override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,

    @SerializedName("finishedType")
    override val finishType: String?,

    @SerializedName("periods")
    override val periods: List<Period>?,

    @SerializedName("playOffPair")
    override val playOffPair: Int?,

    @SerializedName("playOffPhase")
    override val playOffPhase: Int?,

    @SerializedName("playOffReqWins")
    override val playOffReqWins: Int?,

    @SerializedName("serie")
    override val serie: String? = null,

    @SerializedName("spectators")
    val spectators: Int?,

    @SerializedName("thumbURL")
    val thumbURL: String?,

    @SerializedName("videoURL")
    val videoURL: String?,

    @SerializedName("gamblingEvent")
    val gamblingEvent: GamblingEvent?,

    @SerializedName("referees")
    val referees: List<Referee>?
) : GameBase<GameTeamDetails>()
