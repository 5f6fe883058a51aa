package com.caltetra.liiga.presentation.ui.stats.highlights

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Shows the highlight pages as a carousel: the centred page is whole, and a page fades and shrinks
 * towards [initialAlpha] and [initialScale] as it moves one page away from the centre.
 *
 * @param distance the pager's side padding in pixels. ViewPager measures a page's position from
 * the padding's edge, so the centred page sits at distance / page width rather than at 0.
 */
class StatHighlightPageTransformer(
    private val distance: Float,
    private val initialAlpha: Float,
    private val initialScale: Float
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = if (page.width > 0) distance / page.width else 0f
        val fromCentre = min(1f, abs(position - offset))
        val scale = 1f - (1f - initialScale) * fromCentre
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - initialAlpha) * fromCentre
    }
}
