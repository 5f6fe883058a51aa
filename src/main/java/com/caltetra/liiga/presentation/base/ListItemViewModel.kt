/*
 * Base for list rows. isSameItem gives identity, hasSameContent gives equality of the shown data,
 * and diffFunc feeds both to DiffUtil so that adapters rebind only changed rows.
 */
package com.caltetra.liiga.presentation.base

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

abstract class ListItemViewModel {

    abstract fun isSameItem(other: ListItemViewModel): Boolean

    abstract fun hasSameContent(other: ListItemViewModel): Boolean

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Number of grid columns the item takes in the span lookup; error and empty items ignore it.
     */
    open val rowSpan: Int = 1

    companion object {
        /**
         * Move detection is off, so a reordered item is reported as a removal plus an insertion.
         */
        val diffFunc: (List<ListItemViewModel>, List<ListItemViewModel>) -> DiffUtil.DiffResult =
            { oldData, newData ->
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = oldData.size

                    override fun getNewListSize(): Int = newData.size

                    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                        return oldData[oldItem].isSameItem(newData[newItem])
                    }

                    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                        return oldData[oldItem].hasSameContent(newData[newItem])
                    }
                }, false)
            }
    }
}
