/*
 * Declares GoalTextsView as an empty class with no constructor parameters or members.
 */
package com.caltetra.liiga.presentation.ui.gamedetails.timeline.views

class GoalTextsView
