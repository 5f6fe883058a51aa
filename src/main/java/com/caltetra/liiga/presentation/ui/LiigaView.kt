package com.caltetra.liiga.presentation.ui

/**
 * A main view: a screen that the bottom navigation shows in MainNavigationFragment's container.
 * [viewId] is the key the view is registered under in MainViewRegistry.
 */
interface LiigaView {
    val viewId: Int

    /**
     * The error a main view reports when it needs a team id and has none.
     */
    fun missingTeamIdExp(): Exception = IllegalStateException("Main view $viewId is missing a team id.")
}
