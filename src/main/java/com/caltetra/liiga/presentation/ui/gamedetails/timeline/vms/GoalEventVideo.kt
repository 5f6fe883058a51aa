package com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms

/**
 * A goal row that may carry a clip of the goal.
 */
interface GoalEventVideo {
    val videoClipUrl: String?
}
