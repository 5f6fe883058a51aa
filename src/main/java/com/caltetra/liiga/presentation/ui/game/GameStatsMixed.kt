package com.caltetra.liiga.presentation.ui.game

import com.caltetra.liiga.models.Ad

/**
 * The team home pager's pages: the game states, with the banner [ad] shown in place of the state
 * at [index] (-1: no ad page) while [isShowNotice] is on.
 */
class GameStatsMixed(val gameScheduleOfTeamStates: List<GameState>) {

    @JvmField
    var ad: Ad? = null

    var index: Int = -1

    var isShowNotice: Boolean = false

    fun getAd(): Ad? = ad
}
