/*
 * Describes a section subtitle in the menu list, bound to holder_menu_subtitle and identified and
 * compared by its title text alone.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MenuSubtitleVm(
        val titleText: String
) : ListItemViewModel() {

    @get:LayoutRes
    override val layoutId = R.layout.holder_menu_subtitle

    /**
     * Content equals identity, so a subtitle with new text is handled as a different row, not an
     * update.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return isSameItem(other)
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MenuSubtitleVm &&
                other.titleText == titleText
    }
}
