/*
 * View drawn with the live dot drawable that, while blinking, fades its alpha between full and
 * 0.3. stopBlinking cancels the fade and restores full opacity.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.caltetra.liiga.R

class PulsatingDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animatorSet: AnimatorSet? = null

    init {
        setBackgroundResource(R.drawable.live_dot)
    }

    fun startBlinking() {
        // One cycle fades from 1.0 to 0.3 over 1 s and then back over 1 s, repeating until
        // cancelled.
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.3f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }

        animatorSet = AnimatorSet().apply {
            playTogether(alphaAnimator)
            start()
        }
    }

    fun stopBlinking() {
        animatorSet?.cancel()
        // Cancel leaves alpha wherever the fade stopped, for example 0.6, so it is reset to fully
        // opaque.
        alpha = 1.0f
    }

}
