/*
 * Makes each profile menu row tappable. After the base adapter binds a row, a click handler goes
 * on the row's itemContainer view and passes the menu item view model to onProfileItemSelected.
 * Rows of other types, or holders with a different binding, get no handler.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import com.caltetra.liiga.databinding.HolderMobilePurchaseProfileMenuItemBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileMenuItemVM

class MobilePurchaseProfileItemAdapter(
    delegate: ImageLoaderDelegate?,
    var onProfileItemSelected: ((MobilePurchaseProfileMenuItemVM) -> Unit)? = null,
) : ListItemVmAdapter(delegate) {

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataSource?.get(position)

        if (item is MobilePurchaseProfileMenuItemVM) {
            val binding = holder.binding

            if (binding is HolderMobilePurchaseProfileMenuItemBinding) {
                // The handler is placed on the itemContainer view, not on itemView, so only taps
                // inside that container reach the callback.
                binding.itemContainer.setOnClickListener {
                    onProfileItemSelected?.invoke(item)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Clears the itemView listener when the holder is recycled.
        holder.itemView.setOnClickListener(null)
    }

}
