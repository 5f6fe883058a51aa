/*
 * List item for a qualification divider row, identified only by its type constant.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class QualificationLineVm(val type: Int) : ListItemViewModel() {
    override val layoutId: Int = R.layout.holder_qualification_line

    /**
     * The row holds nothing but type, which isSameItem already compares, so content never differs.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = true

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is QualificationLineVm && other.type == this.type

    companion object {
        const val TYPE_PLAYOFFS = 1
        const val TYPE_PITY_PLAYOFFS = 2
    }
}
