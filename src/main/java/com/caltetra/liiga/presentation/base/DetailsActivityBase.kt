/*
 * Activity base that installs an animated drawer arrow as the toolbar navigation icon and sends
 * its clicks to the back action. The first onStart calls initToolbar, which finds R.id.toolbar,
 * tints the arrow for the tall or normal style and animates it; toolbarInitDone stops this from
 * repeating. Every onStart attaches the click listener, and onStop detaches it.
 */
package com.caltetra.liiga.presentation.base

import android.animation.ValueAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import com.caltetra.liiga.R
import timber.log.Timber

abstract class DetailsActivityBase : AppCompatActivity() {
    protected open val hasTallToolbarStyle = false

    private var toolbar: Toolbar? = null
    private var toolbarInitDone: Boolean = false

    var homeDrawable: DrawerArrowDrawable? = null
    private fun animateArrow() {
        // Progress runs from 0 to 1 over 300 ms, which morphs the drawable from hamburger bars
        // into an arrow.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                homeDrawable?.progress = animation.animatedValue as Float
            }
            duration = 300L
            start()
        }
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        if (toolbar == null) {
            Timber.e("No toolbar found. Toolbar must have id R.id.toolbar.")
        }

        homeDrawable = DrawerArrowDrawable(this).apply {
            color = getColor(
                    if (hasTallToolbarStyle)
                        R.color.toolbar_tall_nav_icon_color
                    else
                        R.color.toolbar_nav_icon_color)
        }
        toolbar?.navigationIcon = homeDrawable

        animateArrow()

        toolbarInitDone = true
    }

    override fun onStart() {
        super.onStart()
        if (!toolbarInitDone)
            initToolbar()
        // The listener is set again on every start because onStop clears it; with no toolbar, only
        // an error is logged.
        toolbar?.setNavigationOnClickListener {
            Timber.v("back pressed")
            onBackPressed()
        } ?: Timber.e("No toolbar found")
    }

    override fun onStop() {
        super.onStop()
        toolbar?.setNavigationOnClickListener(null)
    }
}
