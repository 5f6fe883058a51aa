/*
 * Inflates the second sign-up form page, hooks the view model's snackbar output to the activity
 * and reports a navigation event once the view exists. onViewCreated relies on the binding set in
 * onCreateView. It clears the terms checkbox error when the box changes and adds two links to the
 * checkbox label that open the privacy policy and terms URLs from the view model.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.createLink
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.databinding.FragmentSignUpFormPage2Binding
import com.caltetra.liiga.di.android.getDiComponent

class SignUpFormPage2Fragment : SignUpFragmentBase() {

    private lateinit var binding: FragmentSignUpFormPage2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_form_page_2, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            // Set before the view model is bound; messages are dropped when the fragment is not
            // attached to an activity.
            viewModel?.snackbarHandler = { message ->
                activity?.displaySnackBar(message)
            }

            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDiComponent().analyticsService().sendNavigationEvent(
            SignUpFormPage2Fragment::class.java,
            "rekisteröityminen",
            "rekisteröinnin 2. lomake"
        )

        // Any change, checking or unchecking, clears an error shown on the box.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.termsCheckBox.error = null
        }
        binding.termsCheckBoxLabel.createLink(
            getString(R.string.privacy_section_url),
            ContextCompat.getColor(requireContext(), R.color.sign_up_link_color)
        ) {
            // The URL is opened only when the view model and navigationManager exist and the URL
            // is non-empty; otherwise the tap does nothing.
            viewModel?.privacyPolicyUrl?.let {
                if (it.isNotEmpty()) {
                    navigationManager?.openUrlWithChromeTabs(url = it)
                }
            }
        }
        binding.termsCheckBoxLabel.createLink(
            getString(R.string.terms_section_url),
            ContextCompat.getColor(requireContext(), R.color.sign_up_link_color)
        ) {
            // Same guard as the privacy link, applied to the terms URL.
            viewModel?.termsUrl?.let {
                if (it.isNotEmpty()) {
                    navigationManager?.openUrlWithChromeTabs(url = it)
                }
            }
        }
    }

    companion object {
        fun newInstance(): SignUpFormPage2Fragment {
            return SignUpFormPage2Fragment()
        }
    }
}
