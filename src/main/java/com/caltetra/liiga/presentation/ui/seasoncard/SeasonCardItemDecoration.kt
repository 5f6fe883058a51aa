/*
 * Item decoration that pads every RecyclerView item by the same margin above and below.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SeasonCardItemDecoration(private val verticalMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Both sides are padded, so two neighbouring items end up twice verticalMargin apart, for
        // example 16 px for a margin of 8.
        outRect.bottom = verticalMargin
        outRect.top = verticalMargin
    }
}
