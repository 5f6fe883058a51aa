/*
 * Shows the onboarding welcome page from an OnBoardingScreenContent carried in the fragment
 * arguments. newInstance stores it and onCreate reads it back. onCreateView binds it, together
 * with the image loader delegate, to a data-bound layout that does the rendering.
 */
package com.caltetra.liiga.presentation.ui.onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentOnBoardingWelcomeScreenBinding
import com.caltetra.liiga.presentation.base.FragmentBase
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

class WelcomeScreenFragment : FragmentBase() {

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"

        fun newInstance(screenContent: OnBoardingScreenContent): Fragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_SCREEN_CONTENT, screenContent)
            }
            return WelcomeScreenFragment().apply {
                this.arguments = arguments
            }
        }
    }

    @Suppress("DEPRECATION")
    lateinit var screenContent: OnBoardingScreenContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws AssertionError when the fragment was not created through newInstance, so the
        // later binding never sees an uninitialised screenContent.
        screenContent = arguments?.getParcelable(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screen content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is not kept and only its root is returned. attachToRoot is false because the
        // fragment manager attaches that view.
        return DataBindingUtil.inflate<FragmentOnBoardingWelcomeScreenBinding>(
            inflater,
            R.layout.fragment_on_boarding_welcome_screen,
            container,
            false
        ).apply {
            imageLoader = getImageLoaderDelegate()
            content = screenContent
        }.root
    }
}
