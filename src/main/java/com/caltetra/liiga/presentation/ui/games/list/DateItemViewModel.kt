/*
 * Describes a date header row in the games list, matched against other rows only by its date text.
 */
package com.caltetra.liiga.presentation.ui.games.list

import androidx.annotation.ColorRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class DateItemViewModel(
    val dateText: String,
    @ColorRes val dateTextColor: Int,
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_date

    var isCurrentGameDay = false

    /**
     * Color and the current-day flag are ignored, so a change to only those is not reported as new
     * content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is DateItemViewModel && dateText == other.dateText
    }
}
