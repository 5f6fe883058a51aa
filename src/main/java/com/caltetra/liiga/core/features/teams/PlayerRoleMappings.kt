/*
 * Maps raw role codes to three position groups. Each group is a Pair of a fixed key and a
 * localized label read at construction. Wings and centers share the attackers group. Unknown or
 * null roles are logged and get a not-defined pair keyed "n/a".
 */
package com.caltetra.liiga.core.features.teams

import android.content.Context

import com.caltetra.liiga.core.R

import kotlin.Pair

import timber.log.Timber

class PlayerRoleMappings(private val ctx: Context) {

    companion object {
        /**
         * These keys do not depend on the display language, so groups can be compared by key
         * rather than by translated label.
         */
        const val ROLE_GROUP_ATTACKERS = "role_group_attackers"
        const val ROLE_GROUP_DEFENDERS = "role_group_defenders"
        const val ROLE_GROUP_GOALIES = "role_group_goalies"
        const val ROLE_GROUP_NOT_DEFINED = "n/a"
    }

    private val groupGoalies = Pair(ROLE_GROUP_GOALIES, ctx.getString(R.string.role_group_goalies))
    private val groupDefenders = Pair(ROLE_GROUP_DEFENDERS, ctx.getString(R.string.role_group_defenders))
    private val groupAttackers = Pair(ROLE_GROUP_ATTACKERS, ctx.getString(R.string.role_group_attackers))

    fun getGroupAttackers() = groupAttackers
    fun getGroupDefenders() = groupDefenders
    fun getGroupGoalies() = groupGoalies

    fun roleToRoleGroup(role: String?) = when (role) {
        "LEFT_DEFENSEMAN" -> groupDefenders
        "RIGHT_DEFENSEMAN" -> groupDefenders
        "LEFT_WING" -> groupAttackers
        "RIGHT_WING" -> groupAttackers
        "CENTER" -> groupAttackers
        "GOALIE" -> groupGoalies
        else -> {
            Timber.e("Unknown role: %s", role)
            // A new pair is built, and its label read, on every unknown role.
            Pair(ROLE_GROUP_NOT_DEFINED, ctx.getString(R.string.role_group_not_defined))
        }
    }

}
