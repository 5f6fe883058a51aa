package com.caltetra.lib.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around the items of a vertical grid of [spanCount] columns. Every item gets [left],
 * [top], [right] and [bottom]; the sides at the outer edges of the grid (the left side of the
 * first column and the right side of the last) get [edgeSpacing] instead.
 */
class SpacingItemDecoration(
    private val spanCount: Int,
    private val edgeSpacing: Int,
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        // Outside a GridLayoutManager each item is taken as a full-width row.
        val spanIndex = params?.spanIndex ?: 0
        val spanSize = params?.spanSize ?: spanCount
        outRect.set(
            if (spanIndex == 0) edgeSpacing else left,
            top,
            if (spanIndex + spanSize >= spanCount) edgeSpacing else right,
            bottom
        )
    }
}
