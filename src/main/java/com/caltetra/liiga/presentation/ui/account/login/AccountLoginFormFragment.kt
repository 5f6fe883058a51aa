/*
 * Login form step. In onCreateView it hands the shared view model callbacks for snackbars and the
 * register button, and sends the form from the login button or the keyboard's Done action. In
 * onViewCreated it turns two texts into links and sets up the Facebook, Google and Apple buttons
 * from the view model's enabledExternalLogins. The forgot-password screen is requested by writing
 * "forgot_password" into the view model's currentStep, not by calling the navigation manager. All
 * view-model calls are skipped when the fragment has no AccountLoginMainFragment parent.
 */
package com.caltetra.liiga.presentation.ui.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.core.extensions.createLink
import com.caltetra.liiga.core.extensions.displaySnackBar
import com.caltetra.liiga.core.extensions.hideSoftKeyboard
import com.caltetra.liiga.databinding.FragmentAccountLoginFormBinding

class AccountLoginFormFragment : AccountLoginFragmentBase() {
    private lateinit var binding: FragmentAccountLoginFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login_form, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model calls back into this fragment through these lambdas. They are set again
        // each time the view is created, and activity and navigationManager are read only when a
        // lambda runs.
        viewModel?.snackbarHandler = {
            activity?.displaySnackBar(it)
        }

        viewModel?.registerButtonClickListener = {
            navigationManager?.openSignUp()
        }

        binding.loginButton.setOnClickListener { sendForm() }
        // Returning true consumes the Done action. Any other action returns false, so the
        // keyboard's default handling goes on.
        binding.passwordField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendForm()
                true
            } else {
                false
            }
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linkColor = ContextCompat.getColor(requireContext(), R.color.sign_up_link_color)

        binding.signUpText.createLink(getString(R.string.sign_up), linkColor) {
            navigationManager?.openSignUp()
        }

        binding.forgottenPasswordLink.createLink(getString(R.string.account_login_forgotten_password), linkColor) {
            // Only the shared step value changes here. The parent decides which step to show.
            viewModel?.currentStep?.value = "forgot_password"
        }

        // This listener survives only when Facebook's provider data is hidden. Every other branch
        // of setupThirdPartyLoginButton sets a new listener.
        binding.facebookLoginButton.setOnClickListener {
            viewModel?.loginWithProvider("facebook", requireActivity())
        }

        val provider = mapOf(
            "facebook" to binding.facebookLoginButton,
            "google" to binding.googleLoginButton,
            "apple" to binding.appleLoginButton,
        )

        // The map keys must match the provider strings in enabledExternalLogins.
        provider.forEach { setupThirdPartyLoginButton(it.value, it.key) }
    }

    /**
     * Without a matching entry, or without a view model, the button stays active and starts login.
     * Hidden is checked before enabled, so a hidden and disabled provider is just removed. A
     * disabled button is dimmed to 30% opacity and only shows a tip toast.
     */
    private fun setupThirdPartyLoginButton(button: View, provider: String) {
        val providerData = viewModel?.enabledExternalLogins
            ?.firstOrNull { it.provider == provider}

        if (providerData == null) {
            button.setOnClickListener { viewModel?.loginWithProvider(provider, requireActivity()) }
            return
        }
        when {
            providerData.isHidden -> button.visibility = View.GONE
            providerData.isEnabled.not() -> {
                button.alpha = 0.3f
                button.setOnClickListener {
                    Toast.makeText(requireContext(), R.string.social_media_disabled_tip, Toast.LENGTH_LONG).show()
                }
            }
            providerData.isEnabled -> {
                button.setOnClickListener { viewModel?.loginWithProvider(provider, requireActivity()) }
            }
        }
    }

    /**
     * The keyboard is hidden first, then login is requested. Without a view model, only the
     * keyboard is hidden.
     */
    private fun sendForm() {
        activity?.hideSoftKeyboard(requireContext(), requireView())
        viewModel?.login()
    }

    companion object {
        fun newInstance() = AccountLoginFormFragment()
    }
}
