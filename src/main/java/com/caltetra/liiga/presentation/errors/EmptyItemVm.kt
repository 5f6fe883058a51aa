/*
 * List row shown when there is nothing to display. Any two such rows count as the same item, and
 * their content differs only by message.
 */
package com.caltetra.liiga.presentation.errors

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class EmptyItemVm(val message: String) : ListItemViewModel() {

  override fun isSameItem(other: ListItemViewModel): Boolean = other is EmptyItemVm

  override fun hasSameContent(other: ListItemViewModel): Boolean =
    other is EmptyItemVm && other.message == message

  override val layoutId: Int = R.layout.holder_empty
}
