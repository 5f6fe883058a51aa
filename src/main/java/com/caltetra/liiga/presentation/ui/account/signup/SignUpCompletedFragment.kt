/*
 * Shows the final sign-up screen bound to the shared sign-up view model and reports a navigation
 * event once its view exists. It also takes over the back button so that it clears the navigation
 * back stack instead of returning to the earlier form pages.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSignUpCompletedBinding
import com.caltetra.liiga.di.android.getDiComponent

class SignUpCompletedFragment : SignUpFragmentBase() {

    private lateinit var binding: FragmentSignUpCompletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled, so it consumes every back press; when navigationManager
        // is null the press does nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationManager?.clearBackStack()
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to it, so it is dropped when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_completed, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside apply a bare viewModel names the binding's own property.
            viewModel = this@SignUpCompletedFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDiComponent().analyticsService().sendNavigationEvent(
            SignUpCompletedFragment::class.java,
            "rekisteröityminen",
            "rekisteröinti valmis"
        )
    }

    companion object {
        fun newInstance(): SignUpCompletedFragment {
            return SignUpCompletedFragment()
        }
    }
}
