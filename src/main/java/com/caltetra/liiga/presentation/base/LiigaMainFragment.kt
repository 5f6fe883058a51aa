/*
 * Base for fragments shown in MainActivity. It supplies the top inset and navigation manager from
 * that activity, with a dimension fallback and null elsewhere, and while the fragment is started
 * it wires the toolbar's navigation button to toggle the drawer.
 */
package com.caltetra.liiga.presentation.base

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity

abstract class LiigaMainFragment : FragmentBase() {

    /**
     * Outside MainActivity this falls back to the status_bar_height dimension. The JvmName on the
     * property getter below keeps it from clashing with this method's JVM signature.
     */
    protected fun getTopInsetPadding(): Int {
        return if (activity is MainActivity) {
            return (activity as MainActivity).topPadding
        } else {
            resources.getDimensionPixelSize(R.dimen.status_bar_height)
        }
    }

    /** The property form most fragments read. */
    @get:JvmName("topInsetPaddingOf")
    protected val topInsetPadding: Int get() = getTopInsetPadding()

    /** The property form most fragments read; null outside MainActivity. */
    @get:JvmName("navigationManagerOf")
    val navigationManager: LiigaMainNavigationManager? get() = getNavigationManager()

    override fun onStart() {
        super.onStart()
        val toolbar = this.toolbar
        if (toolbar != null) {
            // The listener is set in onStart and cleared in onStop, so drawer toggles only happen
            // while the fragment is started. Outside MainActivity the click does nothing.
            toolbar.setNavigationOnClickListener {
                getNavigationManager()?.invokeHostCommand("toggle_drawer")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val toolbar = this.toolbar
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null)
        }
    }

    fun getNavigationManager(): LiigaMainNavigationManager? {
        if (activity is MainActivity) {
            return (activity as MainActivity).navigationManager as LiigaMainNavigationManager
        }
        return null
    }
}
