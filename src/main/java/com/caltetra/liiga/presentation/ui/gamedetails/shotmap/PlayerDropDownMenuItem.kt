/*
 * Pairs a dropdown label with an optional player id.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.shotmap

data class PlayerDropDownMenuItem(val name: String, val playerId: String?) {
    /**
     * Returns only the label, so any text rendering of the item shows the name.
     */
    override fun toString(): String {
        return name
    }
}
