/*
 * A row for one team in the holder_team layout. Rows are matched by teamId, and their content is
 * compared by name, logo and favorite flag. isLiigaTeam is left out of both checks, so a change to
 * that flag alone counts as the same item with the same content.
 */
package com.caltetra.liiga.presentation.ui.teams

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TeamVm constructor(
    val teamId: String,
    val teamName: String?,
    val logoResId: Int?,
    val isFavoriteTeam: Boolean,
    val isLiigaTeam: Boolean?
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_team

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return if (other is TeamVm) {
            other.teamName == teamName && other.logoResId == logoResId && other.isFavoriteTeam == isFavoriteTeam
        } else {
            false
        }
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return if (other is TeamVm) {
            other.teamId == teamId
        } else {
            false
        }
    }
}
