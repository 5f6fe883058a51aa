package com.caltetra.liiga.models

import kc.c_2

data class Period(
    @c_2("index")
    val index: Int,
    @c_2("homeTeamGoals")
    val homeTeamGoals: Int,
    @c_2("awayTeamGoals")
    val awayTeamGoals: Int,
    @c_2("category")
    val category: String,
    @c_2("startTime")
    val startTime: Int,
    @c_2("endTime")
    val endTime: Int
) {
    /**
     * Known category values; category is a plain String, so other values may still arrive.
     */
    companion object {
        const val CATEGORY_NORMAL = "NORMAL"
        const val CATEGORY_OVER_TIME = "OVERTIME"
        const val CATEGORY_EXTENDED = "EXTENDED"
        const val CATEGORY_WINNING_SHOT_COMPETITION = "WINNING_SHOT_COMPETITION"
    }
}
