/*
 * Describes where a game item leads: either an external URL or a game details view, told apart by
 * the target string. The private constructor leaves only the two factories, each of which sets its
 * own destination field and leaves the other one null.
 */
package com.caltetra.liiga.presentation.ui.game

class GameStateNavigationTarget private constructor(
    val target: String,
    val navigationText: String,
    val navigationIconResId: Int?,
    val targetUrl: String?,
    val targetViewId: Int?
) {

    companion object {
        /**
         * Callers tell the kind of target apart by comparing target against these two constants.
         */
        const val TARGET_EXTERNAL_URL = "nav_target_buy_tickets"
        const val TARGET_GAME_DETAILS = "nav_target_game_details"

        /**
         * targetViewId is always null here, and targetUrl may itself be null.
         */
        fun createForExternalUrl(
            navigationText: String,
            navigationIconResId: Int?,
            targetUrl: String?
        ): GameStateNavigationTarget {
            return GameStateNavigationTarget(
                TARGET_EXTERNAL_URL,
                navigationText,
                navigationIconResId,
                targetUrl,
                null
            )
        }

        /**
         * targetUrl is always null here.
         */
        fun createForGameDetails(
            navigationText: String,
            navigationIconResId: Int?,
            targetViewId: Int?
        ): GameStateNavigationTarget {
            return GameStateNavigationTarget(
                TARGET_GAME_DETAILS,
                navigationText,
                navigationIconResId,
                null,
                targetViewId
            )
        }
    }

}
