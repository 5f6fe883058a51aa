/*
 * Spacer row whose only data is a background colour resource.
 */
package com.caltetra.liiga.presentation.ui.player.list

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class SpaceVm(
    @ColorRes val bgColorResId: Int
) : ListItemViewModel() {

    companion object {
        /**
         * top is transparent and bottom uses the player bottom-space colour; each read creates a
         * new instance.
         */
        val top: SpaceVm
            get() = SpaceVm(android.R.color.transparent)

        val bottom: SpaceVm
            get() = SpaceVm(R.color.player_bottom_space_bg_color)
    }

    @LayoutRes
    override val layoutId: Int = R.layout.holder_player_details_space

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        // Both spacers count as the same item, so top and bottom differ only in content, by colour
        // id.
        return other is SpaceVm
                && other.bgColorResId == bgColorResId
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is SpaceVm
    }
}
