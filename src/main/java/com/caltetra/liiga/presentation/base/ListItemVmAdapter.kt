package com.caltetra.liiga.presentation.base

import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

/**
 * [RecyclerView.Adapter] class that works with data wrapped in [ListItemViewModel]. All you need to do is provide a ImageLoaderDelegate,
 * each item provides its own layout through [ListItemViewModel.layoutId]
 */
open class ListItemVmAdapter(imageLoaderDelegate: ImageLoaderDelegate? = null) : RxDiffAdapter<ListItemViewModel>(
    imageLoaderDelegate = imageLoaderDelegate, diffFunc = ListItemViewModel.Companion.diffFunc
) {

    /**
     * dataSource is null or holds null at this position, so the item count and the data disagree;
     * fail loudly instead of binding nothing.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
        dataSource?.get(position)?.layoutId ?: throw AssertionError(
            "Inconsistency in ${javaClass.simpleName} at $position"
        )

    override fun getDataForPosition(position: Int): Any =
        dataSource?.get(position) ?: throw AssertionError(
            "Inconsistency in ${javaClass.simpleName} at $position"
        )
}
