/*
 * Holds the shot map filters: a list of selected shot-type keys and a selected player id, each in
 * a StateObject, plus one ObservableBoolean per shot type for binding. All three shot types and
 * their flags start selected, and the player filter starts at the all-players constant. A toggle
 * reads the current list, flips one key's membership, updates the matching flag and writes the
 * list back.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.presentation.base.StateObject

class ShotMapState {
    val shotFilterState: StateObject<List<String>> =
        StateObject(listOf(FILTER_EVEN_STRENGTH, FILTER_POWER_PLAY_SHOT, FILTER_SHORT_HANDED_SHOT))
    val playerFilterState: StateObject<String?> = StateObject(FILTER_ALL_PLAYERS)

    val evenStrengthFilterSelected = ObservableBoolean(true)
    val powerPlayShotFilterSelected = ObservableBoolean(true)
    val shortHandedShotFilterSelected = ObservableBoolean(true)

    private fun toggleFilter(filter: String, filterSelected: ObservableBoolean) {
        val filters = shotFilterState
            .readCurrentState()
            .toMutableList()
        // The flag is set from membership before the change, so a key being removed makes its flag
        // false and a key being added makes it true.
        filterSelected.set(!filters.contains(filter))
        if (filters.contains(filter)) {
            filters.remove(filter)
        } else {
            filters.add(filter)
        }
        // The edits were made on the copy from toMutableList, so the stored list changes only
        // through this setState call.
        shotFilterState.setState(filters)
    }

    fun toggleEvenStrengthFilter() {
        toggleFilter(FILTER_EVEN_STRENGTH, evenStrengthFilterSelected)
    }

    fun togglePowerPlayShotFilter() {
        toggleFilter(FILTER_POWER_PLAY_SHOT, powerPlayShotFilterSelected)
    }

    fun toggleShortHandedShotFilter() {
        toggleFilter(FILTER_SHORT_HANDED_SHOT, shortHandedShotFilterSelected)
    }

    /**
     * The given id, null included, replaces the current player filter outright rather than being
     * added or removed.
     */
    fun togglePlayerFilter(playerId: String?) {
        playerFilterState.setState(playerId)
    }

    companion object {
        private const val FILTER_EVEN_STRENGTH = "EvenStrengthShot"
        private const val FILTER_POWER_PLAY_SHOT = "PowerplayShot"
        private const val FILTER_SHORT_HANDED_SHOT = "ShorthandedShot"
        private const val FILTER_ALL_PLAYERS = ""
    }
}
