/*
 * Adds player taps to ListItemVmAdapter: rows of layout holder_team_player backed by a
 * PlayerItemVm get a click listener that passes the player id to playerClickHandler, and recycled
 * holders lose their listener.
 */
package com.caltetra.liiga.presentation.ui.team.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class PlayerAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

    /**
     * Read at click time, so it can be set after binding; while null, taps do nothing.
     */
    var playerClickHandler: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val data = getDataForPosition(position)
        val holderItemVm = data as ListItemViewModel
        val viewType = getItemViewType(position)

        if (viewType == R.layout.holder_team_player && holderItemVm is PlayerItemVm) {
            holder.itemView.setOnClickListener {
                // Rows without an id ignore taps.
                if (holderItemVm.playerId != null) {
                    playerClickHandler?.invoke(holderItemVm.playerId)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }
}
