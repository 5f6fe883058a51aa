/*
 * Shows one informational onboarding page whose content comes from an OnBoardingScreenContent
 * passed through the fragment arguments. newInstance stores it and onCreate reads it into
 * screenContent. onCreateView inflates a data-bound layout and hands it that content plus the
 * image loader delegate, so the layout does all the rendering.
 */
package com.caltetra.liiga.presentation.ui.onboarding.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentOnBoardingInfoScreenBinding
import com.caltetra.liiga.presentation.base.FragmentBase
import com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent

class InfoScreenFragment : FragmentBase() {

    companion object {
        private const val ARG_SCREEN_CONTENT = "arg_screen_content"

        fun newInstance(onBoardingScreen: OnBoardingScreenContent): Fragment {
            val arguments = Bundle().apply {
                putParcelable(ARG_SCREEN_CONTENT, onBoardingScreen)
            }
            return InfoScreenFragment().apply {
                this.arguments = arguments
            }
        }
    }

    @Suppress("DEPRECATION")
    lateinit var screenContent: OnBoardingScreenContent
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws AssertionError here, before onCreateView needs screenContent.
        screenContent = arguments?.getParcelable(ARG_SCREEN_CONTENT)
            ?: throw AssertionError("Missing argument screenContent")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<FragmentOnBoardingInfoScreenBinding>(
            inflater,
            R.layout.fragment_on_boarding_info_screen,
            container,
            false
        ).apply {
            imageLoader = getImageLoaderDelegate()
            content = screenContent
        }.root
    }
}
