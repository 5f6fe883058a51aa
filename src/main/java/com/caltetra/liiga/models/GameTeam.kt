/*
 * Gson model of a team in a game listing; it fills the GameTeamBase properties so the shared
 * placeholder fallback getters work on it.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class GameTeam(

    @field:SerializedName("teamId")
    override val liigaTeamId: String?,

    @field:SerializedName("goals")
    override val goals: Int,

    @field:SerializedName("expectedGoals")
    override val expectedGoals: String? = null,

    @field:SerializedName("teamPlaceholder")
    override val teamPlaceHolder: String?,

    @field:SerializedName("teamName")
    override val teamName: String?
) : GameTeamBase()
