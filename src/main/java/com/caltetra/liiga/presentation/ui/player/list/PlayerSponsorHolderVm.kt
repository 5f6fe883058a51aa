/*
 * Holds up to two sponsor images for a player as observable fields, filled once at construction
 * from the first two list entries; content equality is judged by each image's source.
 */
package com.caltetra.liiga.presentation.ui.player.list

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import com.caltetra.liiga.R
import com.caltetra.liiga.models.PlayerSponsor
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource
import timber.log.Timber

class PlayerSponsorHolderVm(
    sponsors: List<PlayerSponsor>? = null
) : ListItemViewModel() {

    /**
     * Each read of empty builds a new instance with no sponsors, so both image fields stay unset.
     */
    companion object {
        val empty: PlayerSponsorHolderVm
            get() = PlayerSponsorHolderVm()
    }

    val playerFirstSponsorImageSource: ObservableField<ImageSource> =
        ObservableField()

    val playerSecondSponsorImageSource: ObservableField<ImageSource> =
        ObservableField()

    init {
        // A null list, an empty list or null entries leave the matching field unset; entries past
        // index 1 are ignored, so a list of three fills both slots and drops the third.
        sponsors?.let {
            if (sponsors.getOrNull(0) != null) {
                playerFirstSponsorImageSource.set(
                    ImageSource(
                        true,
                        sponsors.get(0).sponsorImageUrl
                    )
                )
            }

            if (sponsors.getOrNull(1) != null) {
                playerSecondSponsorImageSource.set(
                    ImageSource(
                        true,
                        sponsors.get(1).sponsorImageUrl
                    )
                )
            }
        }
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        // Sources are compared null-safely, so two holders whose second slot is unset still match;
        // any holder of this class counts as the same item.
        val isSame = other is PlayerSponsorHolderVm &&
            other.playerFirstSponsorImageSource.get()?.source == playerFirstSponsorImageSource.get()?.source &&
            other.playerSecondSponsorImageSource.get()?.source == playerSecondSponsorImageSource.get()?.source
        Timber.v("Is same: %s", isSame)
        return isSame
    }

    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is PlayerSponsorHolderVm
    }

    @LayoutRes
    override val layoutId: Int = R.layout.holder_player_sponsors
}
