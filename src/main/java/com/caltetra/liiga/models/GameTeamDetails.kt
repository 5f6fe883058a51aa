/*
 * Gson model of a team in one game's detail payload, adding a timeout count and per-team goal,
 * penalty and goalkeeper event lists to the GameTeamBase properties.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

/**
 * Every list and timeOut is nullable, so readers must handle a missing key, which Gson leaves as
 * null.
 */
data class GameTeamDetails(

    @field:SerializedName("teamId")
    override val liigaTeamId: String?,

    @field:SerializedName("teamPlaceHolder")
    override val teamPlaceHolder: String?,

    @field:SerializedName("teamName")
    override val teamName: String?,

    @field:SerializedName("goals")
    override val goals: Int,

    @field:SerializedName("expectedGoals")
    override val expectedGoals: String? = null,

    @field:SerializedName("timeOut")
    val timeOut : Int?,


    @field:SerializedName("goalEvents")
    val goalEvents : List<GoalEvent>?,

    @field:SerializedName("penaltyEvents")
    val penaltyEvents : List<PenaltyEvent>?,

    @field:SerializedName("goalKeeperEvents")
    val goalKeeperEvent: List<GoalKeeperEvent>?,

    @field:SerializedName("goalKeeperChanges")
    val goalKeeperChanges: List<GoalKeeperChanges>?

) : GameTeamBase()
