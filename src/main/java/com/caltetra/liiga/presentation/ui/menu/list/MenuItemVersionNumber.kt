/*
 * Describes a menu row showing a version string in holder_menu_version_number; any two such rows
 * are the same item and differ in content only when their text differs.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MenuItemVersionNumber(val versionNumberText: String) : ListItemViewModel() {

    @get:LayoutRes
    override val layoutId = R.layout.holder_menu_version_number

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MenuItemVersionNumber &&
                other.versionNumberText == versionNumberText
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MenuItemVersionNumber
    }
}
