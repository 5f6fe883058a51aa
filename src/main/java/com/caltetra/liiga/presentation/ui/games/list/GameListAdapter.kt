/*
 * Extends the shared list adapter so that tapping a game row passes that row's game to
 * clickHandlerFunc. The listener is set at bind time and cleared on recycle, so a reused view does
 * not keep a click for an earlier game.
 */
package com.caltetra.liiga.presentation.ui.games.list

import com.caltetra.liiga.R
import com.caltetra.liiga.models.IGame
import com.caltetra.liiga.presentation.base.BindingHolder
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ListItemVmAdapter
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

class GameListAdapter(glideDelegate: ImageLoaderDelegate?) : ListItemVmAdapter(glideDelegate) {

    /**
     * Read at click time, so it can be assigned after binding, and a null value makes taps do
     * nothing.
     */
    var clickHandlerFunc: ((game: IGame) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getDataForPosition(position) as ListItemViewModel

        if (item.layoutId == R.layout.holder_game && item is GameItemViewModel) {
            val gameItemViewModel = item
            // Rows with a placeholder team on either side get no listener here.
            if (!gameItemViewModel.awayTeamIsPlaceHolder && !gameItemViewModel.homeTeamIsPlaceHolder) {
                holder.itemView.setOnClickListener {
                    clickHandlerFunc?.invoke(gameItemViewModel.game)
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
    }
}
