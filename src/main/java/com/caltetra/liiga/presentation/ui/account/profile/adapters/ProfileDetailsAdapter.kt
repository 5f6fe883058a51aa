/*
 * Binds the rows of the profile details list: the base adapter does the standard binding, then
 * each row gets extra wiring chosen by the class of its item view-model. Plain rows get click or
 * toggle listeners that call the host's nullable callback properties. Notification rows also get
 * the shared ProfileViewModel and their own item set into their data binding. Each listener reads
 * its callback property when the click happens, so a callback assigned after binding still fires,
 * and a null callback makes the click do nothing.
 */
package com.caltetra.liiga.presentation.ui.account.profile.adapters

import com.caltetra.liiga.databinding.HolderProfileDetailsNotificationBannerBinding
import com.caltetra.liiga.databinding.HolderProfileDetailsNotificationCheckboxBinding
import com.caltetra.liiga.databinding.HolderProfileDetailsNotificationSwitchAllGamesBinding
import com.caltetra.liiga.databinding.HolderProfileDetailsNotificationSwitchFavouriteGamesBinding
import com.caltetra.liiga.databinding.HolderProfileDetailsSwitchBinding
import com.caltetra.liiga.databinding.HolderProfileHeaderNotificationsBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel
import com.caltetra.liiga.presentation.ui.account.profile.vms.OrderButtonItemVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationBannerVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchAllGamesVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchFavouriteGamesVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSwitchVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderAddInfoVm
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderNotificationsVm

/**
 * Adapter to present the details of profile
 */

class ProfileDetailsAdapter(
    private val viewModel: ProfileViewModel?
) : ListItemVmAdapter() {

    var showOrdersAction: (() -> Unit)? = null
    var showNotificationsAction: (() -> Unit)? = null
    var showGeneralNotificationsAction: (() -> Unit)? = null
    var addMissingAction: ((ProfileHeaderAddInfoVm) -> Unit)? = null
    /**
     * Called with the switch item, the position captured at bind time and the negation of the
     * item's isChecked value when the switch fires. For example, isChecked true gives false. The
     * checked state reported by the switch itself is ignored.
     */
    var switchToggleHandler: ((ProfileDetailsSwitchVm, Int, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // If dataSource is null, or it yields null for this position, the row keeps only the base
        // binding.
        dataSource?.get(position)?.run {
            // click and toggle handlers depending on the item type
            if (this is ProfileDetailsSwitchVm) {
                // The binding type check guards the cast to the typed views, and a holder of
                // another layout gets no listener. The same pattern is used in each branch below.
                if (holder.binding is HolderProfileDetailsSwitchBinding) {
                    holder.binding.toggleSwitch.setOnCheckedChangeListener { _, _ ->
                        switchToggleHandler?.invoke(this, position, !isChecked.get())
                    }
                }
            } else if (this is ProfileHeaderAddInfoVm) {
                // A tap anywhere on the row passes the tapped item to the callback, so the host
                // knows which missing detail to add.
                holder.itemView.setOnClickListener { addMissingAction?.invoke(this) }
            } else if (this is ProfileHeaderNotificationsVm) {
                if (holder.binding is HolderProfileHeaderNotificationsBinding) {
                    holder.binding.notificationsButton.setOnClickListener { showNotificationsAction?.invoke() }
                }
            } else if (this is OrderButtonItemVm) {
                holder.itemView.setOnClickListener { showOrdersAction?.invoke() }
            } else if (this is ProfileDetailsNotificationCheckboxVm) {
                if (holder.binding is HolderProfileDetailsNotificationCheckboxBinding) {
                    // The view model may be null because the constructor accepts null, so the
                    // layout receives whatever was passed in.
                    holder.binding.viewModel = viewModel
                    holder.binding.data = this
                }
            } else if (this is ProfileDetailsNotificationsSwitchFavouriteGamesVm) {
                if (holder.binding is HolderProfileDetailsNotificationSwitchFavouriteGamesBinding) {
                    holder.binding.viewModel = viewModel
                    holder.binding.data = this
                }
            } else if (this is ProfileDetailsNotificationsSwitchAllGamesVm) {
                if (holder.binding is HolderProfileDetailsNotificationSwitchAllGamesBinding) {
                    holder.binding.viewModel = viewModel
                    holder.binding.data = this
                }
            } else if (this is ProfileDetailsNotificationBannerVm) {
                if (holder.binding is HolderProfileDetailsNotificationBannerBinding) {
                    holder.binding.viewModel = viewModel
                    holder.binding.data = this
                    // Only the banner row adds a click listener on top of its data binding; its
                    // button opens the general notification settings.
                    holder.binding.notificationsDisabledButton.setOnClickListener { showGeneralNotificationsAction?.invoke() }
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Only the row view's click listener is cleared here. Listeners on toggleSwitch,
        // notificationsButton and notificationsDisabledButton stay attached until the next bind
        // replaces them.
        holder.itemView.setOnClickListener(null)
    }
}
