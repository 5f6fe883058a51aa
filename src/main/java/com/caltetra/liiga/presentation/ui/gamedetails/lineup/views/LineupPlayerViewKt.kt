/*
 * Data binding adapter that lets layouts set a LineupPlayerView's click handler through the
 * bindPlayerClickHandler attribute; null removes the click listener.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter

@BindingAdapter("bindPlayerClickHandler")
@Keep
fun LineupPlayerView.bindPlayerClickHandler(playerClickHandler: LineupPlayerView.PlayerClickHandler?) {
    this.playerClickHandler = playerClickHandler
}
