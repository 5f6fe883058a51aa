/*
 * Shows the sign-up form page for social login and binds it to the view model held by the
 * enclosing SignUpMainFragment. onCreateView inflates the layout, builds the phone-number tooltip
 * balloon and hands the view model to the binding. onViewCreated then sends an analytics
 * navigation event and wires the listeners: the terms checkbox, the two links in the terms label,
 * and the phone field's end icon. The balloon is created in onCreateView, so the end-icon listener
 * depends on that method having run first.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.skydoves.balloon.showBalloon
import com.skydoves.balloon.Balloon
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.createLink
import com.caltetra.liiga.databinding.FragmentSignUpFormSocialLoginBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.createLiigaBalloon

class SignUpFormSocialLoginFragment : SignUpFragmentBase() {

    companion object {
        fun newInstance(): SignUpFormSocialLoginFragment {
            return SignUpFormSocialLoginFragment()
        }
    }

    /**
     * Set once in onCreateView and only read by the phone field's end-icon click.
     */
    private lateinit var balloon: Balloon
    private lateinit var binding: FragmentSignUpFormSocialLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up_form_social_login, container, false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Inside apply the receiver is the binding, so the fragment is named explicitly as the
            // receiver for createLiigaBalloon.
            balloon = this@SignUpFormSocialLoginFragment.createLiigaBalloon(
                R.string.phone_number_tooltip
            )
            // The view model comes from the parent fragment and is null when this fragment is not
            // hosted in SignUpMainFragment.
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDiComponent().analyticsService().sendNavigationEvent(
            SignUpFormSocialLoginFragment::class.java,
            "rekisteröityminen",
            "rekisteröinti social"
        )

        // Any change of check state clears the error shown on the checkbox view, whichever way it
        // was toggled.
        binding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.termsCheckBox.error = null
        }

        // createLink is called twice on the same label, once for the privacy text and once for the
        // terms text, each with its own click action.
        binding.termsCheckBoxLabel.apply {
            createLink(
                getString(R.string.privacy_section_url),
                ContextCompat.getColor(requireContext(), R.color.sign_up_link_color)
            ) {
                // The URL is read from the view model when the link is clicked, not when it is set
                // up, and the click does nothing if the view model, the URL or navigationManager
                // is null or the URL is empty.
                viewModel?.privacyPolicyUrl?.let {
                    if (it.isNotEmpty()) {
                        navigationManager?.openUrlWithChromeTabs(url = it)
                    }
                }
            }

            createLink(
                getString(R.string.terms_section_url),
                ContextCompat.getColor(requireContext(), R.color.sign_up_link_color)
            ) {
                viewModel?.termsUrl?.let {
                    if (it.isNotEmpty()) {
                        navigationManager?.openUrlWithChromeTabs(url = it)
                    }
                }
            }
        }

        // The balloon is anchored to the clicked end icon.
        binding.accountForm.phoneNumberLayout.setEndIconOnClickListener { view ->
            view.showBalloon(balloon)
        }
    }
}
