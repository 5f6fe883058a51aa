/*
 * A list row that shows a login-needed layout and carries no data of its own.
 */
package com.caltetra.liiga.presentation.ui.products.receipts

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

/**
 * Every instance counts as the same item with the same content as any other.
 */
class LoginNeededVm : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_purchased_login_needed

    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean = other is LoginNeededVm
}
