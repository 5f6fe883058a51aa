/*
 * Binds the profile header list. It passes an optional image loader to the base adapter and routes
 * one edit callback to a different view in each header layout. A shared helper picks the clickable
 * view from the binding type, and the same helper is used to attach the listener on bind and to
 * clear it on recycle.
 */
package com.caltetra.liiga.presentation.ui.account.profile.adapters

import android.view.View

import com.caltetra.liiga.databinding.HolderProfileHeaderAddInfoBinding
import com.caltetra.liiga.databinding.HolderProfileHeaderMainBinding
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

/**
 * Profile Header Adapter
 */

class ProfileHeaderAdapter(
    delegate: ImageLoaderDelegate?
) : ListItemVmAdapter(imageLoaderDelegate = delegate) {

    var editButtonAction: (() -> Unit)? = null

    private fun setOnClickListener(
        holder: BindingHolder,
        listener: View.OnClickListener?
    ) {
        // The main header reacts only on its edit button, while the add-info header reacts across
        // its whole layout. Bindings of any other type are left untouched.
        if (holder.binding is HolderProfileHeaderMainBinding) {
            holder.binding.editButton.setOnClickListener(listener)
        } else if (holder.binding is HolderProfileHeaderAddInfoBinding) {
            holder.binding.layout.setOnClickListener(listener)
        }
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        setOnClickListener(holder) { editButtonAction?.invoke() }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Passing null through the same helper removes exactly the listener that was set at bind
        // time.
        setOnClickListener(holder, null)
    }
}
