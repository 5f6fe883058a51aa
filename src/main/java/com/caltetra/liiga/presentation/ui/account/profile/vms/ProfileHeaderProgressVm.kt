/*
 * Represents the profile completion row, holding a progress value and the percentage label derived
 * from it.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileHeaderProgressVm(
    val progress: Int
) : ListItemViewModel() {
    /**
     * Set once at construction: progress 75 gives "75 %", with a space before the sign.
     */
    val percentageText: String

    init {
        percentageText = "$progress %"
    }

    /**
     * Progress is both identity and content, so a new value counts as a different item.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderProgressVm && progress == other.progress
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        return other is ProfileHeaderProgressVm && progress == other.progress
    }

    override val layoutId: Int = R.layout.holder_profile_header_progress
}
