package com.caltetra.liiga.models

import org.joda.time.DateTime

/**
 * The timing every timeline event has: when it was logged, its game time in seconds and its
 * period.
 */
abstract class GameEvent {
    abstract val logTime: DateTime
    abstract val gameTime: Int
    abstract val period: Int
}
