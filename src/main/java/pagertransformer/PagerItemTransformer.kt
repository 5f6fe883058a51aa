package pagertransformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Carousel look for a pager whose side pages peek in: a page shrinks and fades towards
 * [minScale] as it moves one page away from the centre. The pager's own padding is taken out of
 * the position, so the centred page stays at full size.
 */
class PagerItemTransformer(private val minScale: Float) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent as? ViewPager
        val offset = if (pager != null && page.width > 0) {
            (page.left - pager.scrollX - pager.paddingLeft).toFloat() / page.width
        } else {
            position
        }
        val distance = min(abs(offset), 1f)
        val scale = 1f - distance * (1f - minScale)
        page.scaleY = scale
        page.alpha = 1f - distance * (1f - minScale)
    }
}
