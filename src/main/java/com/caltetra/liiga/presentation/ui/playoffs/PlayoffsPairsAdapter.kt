/*
 * Makes playoff pair rows clickable. After the base class binds a holder, rows whose data is a
 * PlayoffPairVm get a listener that passes the pair to clickHandler. Recycled views lose the
 * listener.
 */
package com.caltetra.liiga.presentation.ui.playoffs

import com.caltetra.liiga.models.PlayoffsPair
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairVm

class PlayoffsPairsAdapter(delegate : ImageLoaderDelegate?) : ListItemVmAdapter(delegate)
{
	/**
	 * Read when the click happens, not at bind time, so setting or clearing it affects rows that
	 * are already bound; null means clicks do nothing.
	 */
	var clickHandler : ((pair : PlayoffsPair) -> Unit)? = null

	override fun onBindViewHolder(holder : BindingHolder, position : Int)
	{
		super.onBindViewHolder(holder, position)

		val data = getDataForPosition(position)

		if (data is PlayoffPairVm)
		{
			holder.itemView.setOnClickListener {
				clickHandler?.invoke(data.pair)
			}
		}
	}

	override fun onViewRecycled(holder : BindingHolder)
	{
		super.onViewRecycled(holder)

		// Without this, a reused holder bound to a non-pair item would keep the old pair's
		// listener.
		holder.itemView.setOnClickListener(null)
	}
}
