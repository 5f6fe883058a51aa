/*
 * Carries a player's header details for a single list row. Name is the only required field, and
 * all the others are nullable. Any two instances count as the same item, so a list diff updates
 * this row in place, and hasSameContent decides whether it must be rebound.
 */
package com.caltetra.liiga.presentation.ui.player.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import timber.log.Timber

class PlayerInfoVm(
        val jersey: String?,
        val name: String,
        val role: String?,
        val birthDate: String?,
        val birthPlace: String?,
        val nationality: String?,
        val height: String?,
        val weight: String?,
        val handedness: String?
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_player_details_info

    override fun isSameItem(other: ListItemViewModel): Boolean {
        val isSame = other is PlayerInfoVm

        return isSame
    }

    /**
     * Compares all nine fields, treating two nulls as equal, and logs the result at verbose level.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
            (other is PlayerInfoVm
                    && other.jersey == jersey
                    && other.name == name
                    && other.role == role
                    && other.birthDate == birthDate
                    && other.birthPlace == birthPlace
                    && other.nationality == nationality
                    && other.height == height
                    && other.weight == weight
                    && other.handedness == handedness)
                    .also { Timber.v("Is same: %s", it) }

    companion object {
        /**
         * Builds a new instance on every access, with every field set to an empty string rather
         * than null, jersey included.
         */
        val empty: PlayerInfoVm
            get() = PlayerInfoVm("", "", "","", "", "", "", "", "")
    }
}
