package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee

/**
 * With requireAll = false either attribute may be absent; a missing one arrives as null and clears
 * that property.
 */
@BindingAdapter(value = ["bindReferee", "imageLoader"], requireAll = false)
@Keep
fun LineupRefereeView.bindReferee(referee: LineupReferee?, imageLoaderDelegate: ImageLoaderDelegate?) {
    // The delegate must be set first, the referee setter uses it to load the image
    this.imageLoaderDelegate = imageLoaderDelegate
    this.referee = referee
}
