/*
 * Represents a section header row whose title is a string resource, drawn with the notifications
 * header holder layout.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileHeaderNotificationsVm(
    @get:StringRes val title: Int
) : ListItemViewModel() {
    /**
     * Any two instances match for both identity and content whatever their titles, so a changed
     * title alone is never seen as a difference.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {

        return other is ProfileHeaderNotificationsVm
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderNotificationsVm
    }

    override val layoutId: Int = R.layout.holder_profile_header_notifications
}
