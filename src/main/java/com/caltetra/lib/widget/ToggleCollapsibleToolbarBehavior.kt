package com.caltetra.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * An AppBarLayout behavior (`app:layout_behavior`) whose expanding can be switched off. While
 * expanding is off, neither a drag on the app bar nor a nested scroll moves it; the code can still
 * collapse or expand it with AppBarLayout.setExpanded.
 */
class ToggleCollapsibleToolbarBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {

    private var expandEnabled = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = expandEnabled
        })
    }

    fun setExpandEnabled(enabled: Boolean) {
        expandEnabled = enabled
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean = expandEnabled &&
        super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
