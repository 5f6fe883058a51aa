/*
 * Holds a player's profile as data-binding observable fields, so bound views refresh when their
 * values are set. A caller creates one instance, binds it, and pushes each new set of formatted
 * strings through updateState, which writes all ten fields.
 */
package com.caltetra.liiga.presentation.ui.player

import androidx.databinding.ObservableField
import com.caltetra.liiga.R

data class PlayerState(
        val playerName: ObservableField<String> = ObservableField(),
        val playerImageUrl: ObservableField<String?> = ObservableField(),
        val birthDayText: ObservableField<String> = ObservableField(),
        val placeOfBirthText: ObservableField<String> = ObservableField(),
        val nationalityText: ObservableField<String> = ObservableField(),
        val roleText: ObservableField<String> = ObservableField(),
        val heightText: ObservableField<String> = ObservableField(),
        val weightText: ObservableField<String> = ObservableField(),
        val handednessText: ObservableField<String> = ObservableField(),
        val contractText: ObservableField<String> = ObservableField()
) {
    /**
     * A drawable resource id kept beside playerImageUrl. updateState never changes it, so it stays
     * fixed for the lifetime of the state.
     */
    val fallbackDrawableResId = R.drawable.ic_player_default

    /**
     * Overwrites all ten fields in one call. Each set that changes a value notifies that field's
     * observers on its own, so bound views see ten separate updates rather than one batch. A null
     * imageUrl is stored as given.
     */
    fun updateState(name: String,
                    imageUrl: String?,
                    birthDay: String,
                    placeOfBirth: String,
                    nationality: String,
                    role: String,
                    height: String,
                    weight: String,
                    handedness: String,
                    contract: String): Unit {
        with(playerName) { set(name) }
        with(playerImageUrl) { set(imageUrl) }
        with(birthDayText) { set(birthDay) }
        with(placeOfBirthText) { set(placeOfBirth) }
        with(nationalityText) { set(nationality) }
        with(roleText) { set(role) }
        with(weightText) { set(weight) }
        with(heightText) { set(height) }
        with(handednessText) { set(handedness) }
        with(contractText) { set(contract) }
    }
}
