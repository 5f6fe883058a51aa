/*
 * Skater stats header row for one serie; the safe cast gives null for other types, which never
 * equals the non-null serie, so those items compare as different.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class PlayerStatRowHeaderVm(
    val serie: String
) : ListItemViewModel() {

    override val layoutId: Int = R.layout.holder_player_details_row_header

    override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return (other as? PlayerStatRowHeaderVm)?.serie == serie
    }
}
