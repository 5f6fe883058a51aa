/*
 * Radiating-ring effect with three 8 dp rings stacked in the centre. Each ring grows to three
 * times its size while fading from 0.7 to 0 over 1.8 s, and each starts 600 ms after the previous
 * one, at 0, 600 and 1200 ms. The animations start in init, are cancelled on detach and are
 * started again on attach, and ringAnimators holds them for both.
 */
package com.caltetra.liiga.presentation.ui.stats.standings

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.caltetra.liiga.R

class RingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One set per ring, in creation order; it is filled only from init.
     */
    private val ringAnimators = mutableListOf<AnimatorSet>()

    init {
        repeat(3) { i ->
            val ring = View(context).apply {
                setBackgroundResource(R.drawable.ring_shape)
                // For example, a density of 2.0 gives 16 px, and fractional results are truncated.
                val size = dpToPx(8)
                layoutParams = LayoutParams(size, size).apply {
                    gravity = Gravity.CENTER
                }
                // The ring stays hidden until startRingAnimation builds its set and makes it
                // visible.
                visibility = View.INVISIBLE
            }
            addView(ring)
            startRingAnimation(ring, i * 600L)
        }
    }


    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sets already running since init are left alone on the first attach. After the cancel in
        // onDetachedFromWindow they are no longer started, so they start again from the beginning,
        // with their delays.
        ringAnimators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        ringAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    private fun startRingAnimation(ring: View, delay: Long) {
        val scaleX = ObjectAnimator.ofFloat(ring, "scaleX", 1f, 3f).apply {
            duration = 1800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = delay
        }

        val scaleY = ObjectAnimator.ofFloat(ring, "scaleY", 1f, 3f).apply {
            duration = 1800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = delay
        }

        val alpha = ObjectAnimator.ofFloat(ring, "alpha", 0.7f, 0f).apply {
            duration = 1800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            startDelay = delay
        }

        AnimatorSet().apply {
            playTogether(scaleX, scaleY, alpha)
            ring.visibility = View.VISIBLE
            ringAnimators.add(this)
            start()
        }
    }

}
