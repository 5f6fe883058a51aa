/*
 * Section title row holding a string resource id, with a ready-made regular season title.
 */
package com.caltetra.liiga.presentation.ui.player.list

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TitleVm(
    @StringRes val titleTextResId: Int
) : ListItemViewModel() {

    companion object {
        val regularSeasonTitle: TitleVm
            get() = TitleVm(R.string.player_stat_title_regular_season)
    }

    override val layoutId: Int = R.layout.holder_player_details_title

    /**
     * With the id as its only field, content equality is identity: two titles match only with the
     * same resource id, and any other item type never matches.
     */
    override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return (other as? TitleVm)?.titleTextResId == titleTextResId
    }
}
