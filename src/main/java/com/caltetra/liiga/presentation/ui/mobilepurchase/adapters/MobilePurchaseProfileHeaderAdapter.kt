/*
 * Binds the profile header row and connects its edit button to editButtonAction. A single private
 * helper attaches the click handler on bind and removes it on recycle. Holders whose binding is
 * not the profile header layout are left untouched in both cases.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.adapters

import android.view.View
import com.caltetra.liiga.databinding.HolderMobilePurchaseProfileHeaderBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class MobilePurchaseProfileHeaderAdapter(
    delegate: ImageLoaderDelegate?,
) : ListItemVmAdapter(delegate) {

    var editButtonAction: (() -> Unit)? = null

    /**
     * Passing null removes the listener. Any other binding type is skipped without error.
     */
    private fun setOnClickListener(holder: BindingHolder, listener: View.OnClickListener?) {
        val binding = holder.binding

        if (binding is HolderMobilePurchaseProfileHeaderBinding) {
            binding.profileEditButton.setOnClickListener(listener)
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Bound again on every bind, and editButtonAction is read only when the button is tapped.
        setOnClickListener(holder) {
            editButtonAction?.invoke()
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        setOnClickListener(holder, null)
    }

}
