package com.caltetra.liiga.models

import kc.c_2
import org.joda.time.DateTime

/**
 * beginTime and endTime are held apart from gameTime; emptyNet is read as an Int.
 */
data class GoalKeeperEvent(
    @c_2("logTime") override val logTime: DateTime,
    @c_2("gameTime") override val gameTime: Int,
    @c_2("period") override val period: Int,
    @c_2("playerId") val playerId: String,
    @c_2("beginTime") val beginTime: Int,
    @c_2("emptyNet") val emptyNet: Int,
    @c_2("endTime") val endTime: Int
) : GameEvent()
