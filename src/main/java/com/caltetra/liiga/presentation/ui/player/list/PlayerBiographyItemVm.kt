/*
 * Describes one biography row in a recycler list, pairing a layout with the checks a list diff
 * uses to match and compare rows.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import timber.log.Timber

class PlayerBiographyItemVm(
        val titleResId: Int? = null,
        val content: String? = null
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_player_biography_item

    /**
     * Any two biography items count as the same item, whatever their title or content.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        val isSame = other is PlayerBiographyItemVm

        return isSame
    }

    /**
     * Compares content only, not titleResId, and logs the result at verbose level.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
            (other is PlayerBiographyItemVm
                    && other.content == content)
                    .also { Timber.v("Is same: %s", it) }
}
