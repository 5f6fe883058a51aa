/*
 * Holds a notification banner row for the profile details list, carrying only a title string
 * resource.
 */
package com.caltetra.liiga.presentation.ui.account.profile.vms

import androidx.annotation.StringRes
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ProfileDetailsNotificationBannerVm(
    @StringRes val title: Int
) : ListItemViewModel() {
    override val layoutId = R.layout.holder_profile_details_notification_banner
    /**
     * Both checks come down to type plus title id, so banners with the same title are
     * interchangeable.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationBannerVm && this.title == other.title

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is ProfileDetailsNotificationBannerVm && this.title == other.title
}
