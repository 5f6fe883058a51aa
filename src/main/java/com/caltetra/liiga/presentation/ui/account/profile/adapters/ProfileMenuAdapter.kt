/*
 * Binds profile menu rows. It adds a row click listener that passes the tapped ProfileMenuItemVm
 * to a host-set handler, and it clears that listener when the row is recycled.
 */
package com.caltetra.liiga.presentation.ui.account.profile.adapters

import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm

/**
 * Adapter to present the profile menu items
 */

class ProfileMenuAdapter : ListItemVmAdapter() {

    var itemClickHandler: ((ProfileMenuItemVm) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // If there is no data source or no item at this position, the row gets only the base
        // binding and no click listener.
        dataSource?.get(position)?.run {
            // click handler for the menu item added
            if (this is ProfileMenuItemVm) {
                // The handler is read at click time, so if no handler is assigned the tap is
                // ignored.
                holder.itemView.setOnClickListener { itemClickHandler?.invoke(this) }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }

}
