/*
 * An adapter for team rows that reports a tap as the tapped team's id through clickHandler. A
 * listener is set only on rows whose item is a TeamVm, and it is cleared when the view is
 * recycled.
 */
package com.caltetra.liiga.presentation.ui.teams

import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class TeamsAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

    var clickHandler: ((teamId: String) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null item, or an item that is not a TeamVm, gets no click listener.
        getDataForPosition(position)?.let { item ->
            if (item is TeamVm) {
                holder.itemView.setOnClickListener {
                    // Reads clickHandler when the tap happens, so a handler set after binding
                    // still applies. If the handler is null, the tap is ignored.
                    clickHandler?.invoke(item.teamId)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }
}
