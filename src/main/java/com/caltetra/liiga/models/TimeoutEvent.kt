/*
 * Describes a timeout as a GameEvent, adding only the id of the team that called it.
 */
package com.caltetra.liiga.models

import org.joda.time.DateTime

data class TimeoutEvent(
        override val logTime: DateTime,
        override val gameTime: Int,
        override val period: Int,
        val teamId: String) : GameEvent()
