/*
 * A dropdown adapter that keeps its own item list instead of ArrayAdapter's internal storage.
 * addAll fills the list, and getCount, getItem, getView and isEnabled all read from it. Rows are
 * bound through data binding to the popup item layout, and entries with a null player id are shown
 * but cannot be picked.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.PlayersListDropdownMenuPopupItemBinding

class PlayerListArrayAdapter(ctx: Context) : ArrayAdapter<PlayerDropDownMenuItem>(ctx, 0) {
    private val items: MutableList<PlayerDropDownMenuItem> = arrayListOf()

    /**
     * Replaces the whole list rather than appending, so a second call discards the earlier
     * entries.
     */
    override fun addAll(collection: Collection<PlayerDropDownMenuItem>) {
        items.clear()
        items.addAll(collection)
    }

    override fun getCount() = items.size

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled view is rebound to its existing binding. Otherwise a new row is inflated
        // without attaching it to the parent.
        val itemBinding =
            view?.let { DataBindingUtil.bind<PlayersListDropdownMenuPopupItemBinding>(it)!! }
            ?: run {
                DataBindingUtil.inflate<PlayersListDropdownMenuPopupItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.players_list_dropdown_menu_popup_item,
                    parent,
                    false
                )
            }

        itemBinding.menuItem = items[position]
        return itemBinding.root
    }

    /**
     * Team headers (null id) are disabled, while the all-players entry with an empty id remains
     * enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return items[position].playerId != null
    }

    override fun getItem(position: Int): PlayerDropDownMenuItem {
        return items[position]
    }
}
