/*
 * Describes the menu's header row (logo resource, title and app version text) for the list
 * adapter, which inflates holder_menu_header and compares rows through the two methods below.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MenuHeaderItemVm(
        val logoDrawableResId: Int,
        val titleText: String,
        val appVersionText: String
) : ListItemViewModel() {

    override val layoutId: Int
        get() = R.layout.holder_menu_header

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MenuHeaderItemVm &&
                logoDrawableResId == other.logoDrawableResId &&
                titleText == other.titleText &&
                appVersionText == other.appVersionText
    }

    /**
     * Any two header items count as the same row, so a header whose logo or text changed is
     * matched to the old one and reported only as changed content.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MenuHeaderItemVm
    }
}
