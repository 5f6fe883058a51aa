/*
 * Binds stats table rows and makes each row that has a player id clickable. A click reports that
 * player id and the row's team id to statItemClickListener.
 */
package com.caltetra.liiga.presentation.ui.stats.table

import android.view.ViewGroup
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import timber.log.Timber

internal class StatsTableAdapter(delegate: ImageLoaderDelegate?) : ListItemVmAdapter(delegate) {

	var statItemClickListener: ((String, String?) -> Unit)? = null

	override fun onBindViewHolder(holder: BindingHolder, position: Int) {
		Timber.v("onBindViewHolder")

		val data = getDataForPosition(position)
		// Holders are recycled, so any earlier click handler is cleared first; otherwise a divider
		// or a row without a player id would keep a stale handler.
		holder.binding.root.setOnClickListener(null)
		if (data is StatsRowVm) {
			data.playerId?.let { playerId ->
				holder.binding.root.setOnClickListener {
					// The listener is read at click time, so it can be set or replaced after rows
					// are bound.
					statItemClickListener?.invoke(playerId, data.teamId)
				}
			}
		}

		super.onBindViewHolder(holder, position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
		Timber.v("onCreateViewHolder")

		val holder = super.onCreateViewHolder(parent, viewType)
		return holder
	}
}
