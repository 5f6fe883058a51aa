/*
 * Holds a single notification switch row whose isChecked mirrors a caller-owned ObservableBoolean.
 * It is seeded in init and then refreshed by a change callback.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsNotificationsSwitchVm(
    @StringRes
    val title: Int,
    val value: ObservableBoolean
) : ListItemViewModel() {

    /**
     * Built with value as a dependency, so it begins false and relies on the set in init for its
     * first real state.
     */
    val isChecked = ObservableBoolean(value)
    override val layoutId = R.layout.holder_profile_details_notification_switch

    init {
        isChecked.set(value.get())
        value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isChecked.set(value.get())
            }
        })
    }

    /**
     * The value holder is compared by instance, so two rows wrapping separate holders with equal
     * booleans do not match.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchVm && this.title == other.title && this.value == other.value

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationsSwitchVm && this.title == other.title && this.value == other.value
}
