/*
 * Holds the favourite-games notification switch row. Its visible checked and enabled flags are
 * local copies of two ObservableBoolean holders owned by the caller. Init seeds both copies and
 * then subscribes to each source, so the row updates whenever either one changes.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsNotificationsSwitchFavouriteGamesVm(
    @StringRes
    val title: Int,
    val value: ObservableBoolean,
    val enabledValue: ObservableBoolean
) : ListItemViewModel() {

    val isChecked = ObservableBoolean(value)
    val isEnabled = ObservableBoolean(enabledValue)
    override val layoutId = R.layout.holder_profile_details_notification_switch_favourite_games

    /**
     * The copies are seeded before subscribing, because a callback fires only on later changes and
     * both fields start false.
     */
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
     * Matching uses the type, the title and the value holder instance; the enabled source plays no
     * part.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchFavouriteGamesVm && this.title == other.title && this.value == other.value

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchFavouriteGamesVm && this.title == other.title && this.value == other.value
}
