/*
 * Fragment base for detail screens that shows an animated back arrow and hosts child fragments in
 * a container. onViewCreated applies the optional toolbar colours, picks the arrow colour and
 * animates the arrow. onStart wires the arrow click and onStop clears it. When
 * supportBackNavigation is true, onAttach registers a system back callback and openChildFragment
 * records each child on the back stack. Both the arrow and system back then go through
 * navigateBack, which pops a child before leaving the fragment.
 */
package com.caltetra.liiga.presentation.base

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.fragment.app.Fragment
import com.caltetra.liiga.R
import com.caltetra.liiga.TeamConfImpl
import timber.log.Timber

abstract class DetailsFragmentBase : LiigaMainFragment() {
    var homeDrawable: DrawerArrowDrawable? = null

    open val useOptionalToolbarColor = false
    open val overrideToolBarColor: Int? = null

    open val supportBackNavigation: Boolean = false

    private fun animateArrow() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                homeDrawable?.progress = animation.animatedValue as Float
            }
            duration = 300L
            start()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without back support no callback is added, so system back is handled elsewhere; the
        // callback is tied to this fragment's lifecycle.
        if (!supportBackNavigation) return
        requireActivity().onBackPressedDispatcher.addCallback(this,
                object: OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
        )
    }

    override fun onStart() {
        super.onStart()
        toolbar?.setNavigationOnClickListener {
                // Without back support the arrow goes to navigationManager's popBackStack and
                // skips the child stack.
                if(!supportBackNavigation) navigationManager?.popBackStack()
                else navigateBack()
            }
    }


    override fun onStop() {
        super.onStop()
        toolbar?.setNavigationOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the team flag and the per-fragment flag must be on for the optional colours to
        // apply.
        if (TeamConfImpl.useOptionalToolbarColor && useOptionalToolbarColor) {
            Timber.tag("DetailsFragmentBase").d("Setting optional toolbar color")
            toolbarTitle?.setTextColor(requireContext().getColor(R.color.optional_toolbar_text_color))
            toolbar?.setBackgroundColor(requireContext().getColor(R.color.optional_secondary_toolbar_color))
        }
        homeDrawable = DrawerArrowDrawable(requireContext())

        //if overrideToolBarColor is not null use it for nav icon color
        val colorRes = overrideToolBarColor ?: if (hasTallToolbarStyle)
            if (!TeamConfImpl.useOptionalToolbarColor || !useOptionalToolbarColor)
                R.color.toolbar_tall_nav_icon_color
            else
                R.color.toolbar_tall_nav_icon_color_optional
        else if (!TeamConfImpl.useOptionalToolbarColor || !useOptionalToolbarColor)
            R.color.toolbar_nav_icon_color
        else
            R.color.toolbar_tall_nav_icon_color_optional

        homeDrawable?.color = requireContext().getColor(colorRes)

        toolbar?.navigationIcon = homeDrawable
        animateArrow()
    }

    protected fun openChildFragment(
            tag: String,
            @IdRes container: Int,
            traverseRight: Boolean? = false,
            creator: () -> Fragment) {
        // Use the fragment tag to check if a fragment of the same type is already being hosted in the container
        val isFragmentAlreadyHosted = childFragmentManager.findFragmentByTag(tag) != null
        // A repeated tag starts no new transaction; instead the back stack is popped down to the
        // entry with that tag, leaving that entry on top.
        if (!isFragmentAlreadyHosted) {
            val transaction =
                    if (traverseRight == true)
                    childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                    /*enter*/ R.anim.slide_in_right,
                                    /*exit*/ R.anim.slide_out_left,
                                    /*popEnter, popExit*/ R.anim.slide_in_left, R.anim.slide_out_right)
                            .replace(container, creator(), tag)
                            .setReorderingAllowed(true)
                    else childFragmentManager.beginTransaction()
                            .replace(container, creator(), tag)
                            .setReorderingAllowed(true)

            // Children are recorded only with back support, and navigateBack relies on these
            // entries.
            if(supportBackNavigation)
                transaction.addToBackStack(tag)
            transaction.commit()
        } else {
            // Popping in case the fragment already exists
            childFragmentManager.popBackStack(tag, 0)
        }
    }

    private fun navigateBack() {
        // The first child is also on the stack, so with a count of 1 only the initial child is
        // left. Popping it would empty the container, so the parent pops instead. Example: with
        // two children opened the count is 2, and back returns to the first child.
        if (childFragmentManager.backStackEntryCount > 1) {
            // Queued commits are flushed first, so the pop applies after them.
            childFragmentManager.executePendingTransactions()
            childFragmentManager.popBackStack() // Should result in the child view getting restored
            return
        }
        parentFragmentManager.popBackStack()
    }
}
