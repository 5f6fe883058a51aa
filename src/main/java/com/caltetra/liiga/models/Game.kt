/*
 * Describes one game as parsed from JSON by Gson, with each property bound to its JSON key through
 * SerializedName. The team, score and playoff helpers come from GameBase, which reads them off the
 * two GameTeam objects held here.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * Several keys differ from the property names: start, end, started, ended and finishedType fill
 * startTime, endTime, gameStarted, gameEnded and finishType, so renaming a property leaves its
 * JSON key unchanged.
 */
data class Game(

    @SerializedName("id") override val id: String,

    @SerializedName("season") override val season: String,

    @SerializedName("start") override val startTime: DateTime,

    @SerializedName("end") override val endTime: DateTime?,

    @SerializedName("homeTeam") override val homeTeam: GameTeam,

    @SerializedName("awayTeam") override val awayTeam: GameTeam,

    @SerializedName("started") override val gameStarted: Boolean,

    @SerializedName("ended") override val gameEnded: Boolean,

    @SerializedName("gameTime") override val gameTime: Int?,

    @SerializedName("buyTicketsUrl") override val buyTicketsUrl: String?,

    @SerializedName("periods") override val periods: List<Period>?,

    @SerializedName("playOffPair") override val playOffPair: Int?,

    @SerializedName("playOffPhase") override val playOffPhase: Int?,

    @SerializedName("playOffReqWins") override val playOffReqWins: Int?,

    @SerializedName("winningShotCompetitionEvents") override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,

    @SerializedName("finishedType") override val finishType: String?,

    @SerializedName("serie") override val serie: String? = null,

) : GameBase<GameTeam>() {

}
