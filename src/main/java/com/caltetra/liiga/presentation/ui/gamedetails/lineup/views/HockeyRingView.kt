/*
 * Image view that takes its measured width straight from the width spec and derives its height
 * from a fixed 491 by 973 reference size, ignoring the height spec.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Hockey field shaped image.
 */
class HockeyRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val REF_WIDTH = 491
        private const val REF_HEIGHT = 973
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Example: 982 wide gives 982 / 491 * 973 = 1946 high, with the float result truncated.
        val desiredHeight = (desiredWidth.toFloat() / REF_WIDTH * REF_HEIGHT).toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
