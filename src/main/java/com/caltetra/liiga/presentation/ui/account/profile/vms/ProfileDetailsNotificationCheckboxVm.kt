/*
 * Holds a notification checkbox row whose checked and enabled flags mirror two caller-owned
 * ObservableBoolean holders. The flags are copied into local fields in init and kept current by
 * change callbacks.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

/**
 * If enabledValue is omitted, each construction gets its own new holder set to true, so the row
 * starts enabled.
 */
class ProfileDetailsNotificationCheckboxVm(
    val tag: String,
    @StringRes val title: Int,
    val value: ObservableBoolean,
    val enabledValue: ObservableBoolean? = ObservableBoolean(true)
) : ListItemViewModel() {
    /**
     * Passing an Observable selects the dependency constructor, so this field starts false and
     * only notifies when the source changes. The set in init supplies the real starting value.
     */
    val isChecked = ObservableBoolean(value)
    /**
     * A null enabledValue gives a plain holder that starts false. Init keeps it false and adds no
     * callback, so the row stays disabled.
     */
    val isEnabled = if (enabledValue != null) ObservableBoolean(enabledValue) else ObservableBoolean()
    override val layoutId = R.layout.holder_profile_details_notification_checkbox

    init {
        isChecked.set(value.get())
        isEnabled.set(enabledValue != null && enabledValue.get())
        value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isChecked.set(value.get())
            }
        })
        enabledValue?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isEnabled.set(enabledValue.get())
            }
        })
    }

    /**
     * Matching also needs the same tag and the same enabledValue holder instance, because
     * ObservableBoolean does not override equals.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationCheckboxVm && this.title == other.title && this.value == other.value && this.tag == other.tag && this.enabledValue == other.enabledValue

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationCheckboxVm && this.title == other.title && this.value == other.value && this.tag == other.tag && this.enabledValue == other.enabledValue
}
