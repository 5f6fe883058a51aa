/*
 * Describes one period of a game as Gson reads it: its index, each team's goals, a category string
 * and integer start and end times.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("index")
    val index: Int,
    @SerializedName("homeTeamGoals")
    val homeTeamGoals: Int,
    @SerializedName("awayTeamGoals")
    val awayTeamGoals: Int,
    @SerializedName("category")
    val category: String,
    @SerializedName("startTime")
    val startTime: Int,
    @SerializedName("endTime")
    val endTime: Int
) {
    /**
     * Known values for category; since category is a plain String, other values can still arrive.
     */
    companion object {
        const val CATEGORY_NORMAL = "NORMAL"
        const val CATEGORY_OVER_TIME = "OVERTIME"
        const val CATEGORY_EXTENDED = "EXTENDED"
        const val CATEGORY_WINNING_SHOT_COMPETITION = "WINNING_SHOT_COMPETITION"
    }
}
