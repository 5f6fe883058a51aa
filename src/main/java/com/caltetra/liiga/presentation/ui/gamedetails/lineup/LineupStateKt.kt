/*
 * Look up one line's player by a single role, or by several roles, where the first match follows
 * the line map's own order rather than the list's; any missing level gives null.
 */
@file:JvmName("LineupStateKt")

package com.caltetra.liiga.presentation.ui.gamedetails.lineup

import com.caltetra.liiga.models.Player

fun getPlayerByFieldAndRole(
    teamFieldPlayers: Map<Int, Map<String, Player>>?, field: Int, role: String
): Player? {
    return teamFieldPlayers?.get(field)?.get(role)
}

fun getPlayerByFieldAndRoles(
    teamFieldPlayers: Map<Int, Map<String, Player>>?, field: Int, roles: List<String>
): Player? {
    return teamFieldPlayers?.get(field)
        ?.filterKeys {
            it in roles
        }
        ?.values
        ?.firstOrNull()
}
