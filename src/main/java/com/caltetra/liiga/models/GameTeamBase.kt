/*
 * Shared contract for game team models; getters fall back from team data to placeholder text, then
 * to empty.
 */
package com.caltetra.liiga.models

abstract class GameTeamBase {
    abstract val liigaTeamId: String?
    abstract val teamPlaceHolder: String?
    abstract val goals: Int
    abstract val expectedGoals: String?
    abstract val teamName: String?

    fun isPlaceHolder(): Boolean {
        return teamPlaceHolder != null
    }

    val teamIdOrPlaceHolder: String get() {
        return liigaTeamId ?: (teamPlaceHolder ?: "")
    }

    /**
     * Keeps the text before the first colon, so "123:45" gives "123"; a null id gives empty.
     */
    val teamIdNumber: String get() {
        return liigaTeamId?.split(":")?.get(0) ?: ""
    }

    val teamNameOrPlaceHolder: String get() {
        return teamName ?: (teamPlaceHolder ?: "")
    }
}
