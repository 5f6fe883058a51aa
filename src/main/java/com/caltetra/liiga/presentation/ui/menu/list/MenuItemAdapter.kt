/*
 * Binds menu rows through the base adapter, then attaches a click listener chosen by the row's
 * view-model type. Callers set the two handler properties at any time. The listener lambdas read
 * them when the click happens, so a handler set after binding still works and a null handler makes
 * the click do nothing. Other row types get no listener from this class.
 */
package com.caltetra.liiga.presentation.ui.menu.list

import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

/**
 * Adapter for the menu list that forwards clicks on menu items and on the login item to their handlers
 */
class MenuItemAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {


    var clickHandlerFunc: ((menuItem : MenuItemVm) -> Unit)? = null

    var loginClickHandlerFunc: ((menuItem: MenuItemIsLoggedInVm) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val menuItem = getDataForPosition(position)
        if (menuItem is MenuItemVm) {
            // The lambda captures the view model bound at this position, so a click reports
            // exactly that item without looking it up again.
            holder.itemView.setOnClickListener { clickHandlerFunc?.invoke(menuItem) }
        } else if (menuItem is MenuItemIsLoggedInVm) {
            holder.itemView.setOnClickListener { loginClickHandlerFunc?.invoke(menuItem) }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener keeps a reused holder, such as one later rebound as a header, from
        // firing the previous row's handler.
        holder.itemView.setOnClickListener(null)
    }
}
