/*
 * Holds the all-games notification switch row, whose checked and enabled flags follow two
 * caller-owned ObservableBoolean holders. The local isChecked and isEnabled are built with the
 * sources as dependencies and set to the sources' current values in init. Callbacks then copy each
 * later change into them.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsNotificationsSwitchAllGamesVm(
    @StringRes
    val title: Int,
    val value: ObservableBoolean,
    val enabledValue: ObservableBoolean
) : ListItemViewModel() {

    /**
     * The dependency constructor starts at false, so without the sets in init the switch would
     * show off and disabled until a source changed.
     */
    val isChecked = ObservableBoolean(value)
    val isEnabled = ObservableBoolean(enabledValue)
    override val layoutId = R.layout.holder_profile_details_notification_switch_all_games

    init {
        isChecked.set(value.get())
        isEnabled.set(enabledValue.get())
        value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isChecked.set(value.get())
            }
        })

        enabledValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isEnabled.set(enabledValue.get())
            }
        })
    }

    /**
     * enabledValue is not compared, so rows with the same title and the same value holder match
     * even if their enable sources differ.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchAllGamesVm && this.title == other.title && this.value == other.value

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchAllGamesVm && this.title == other.title && this.value == other.value
}
