/*
 * Describes the menu's login row, bound to holder_menu_login; any two login rows count as the same
 * item.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MenuItemIsLoggedInVm(
        val isLoggedIn: Boolean,
        val loginText: String
) : ListItemViewModel() {

    @get:LayoutRes
    override val layoutId = R.layout.holder_menu_login

    /**
     * Content equality rests on loginText alone; isLoggedIn is not part of this check.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is MenuItemIsLoggedInVm &&
                other.loginText == loginText
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is MenuItemIsLoggedInVm
    }
}
