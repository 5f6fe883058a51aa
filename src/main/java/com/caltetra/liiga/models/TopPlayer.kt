/*
 * Pairs value text with team and player ids; name and image may be null.
 */
package com.caltetra.liiga.models

data class TopPlayer(
        val valueText: String,
        val teamId: String,
        val playerId: String,
        val playerFirstName: String?,
        val playerLastName: String?,
        val playerImageUrl: String?
)
