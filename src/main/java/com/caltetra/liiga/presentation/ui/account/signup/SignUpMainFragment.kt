/*
 * Hosts the sign-up flow: it creates the SignUpViewModel that child fragments reach through
 * SignUpFragmentBase and swaps child pages into signUpChildFragmentContainer whenever the view
 * model's currentStep string changes. The newInstance arguments choose between the standard flow,
 * started with an optional email and a saved step, and the social-login form. The current step is
 * saved in onSaveInstanceState and passed back to init when the fragment is recreated. Final steps
 * close the flow and open the profile or the login screen.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSignUpMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.account.AccountDetailsFragmentBase
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import timber.log.Timber

class SignUpMainFragment : AccountDetailsFragmentBase(), BaseDialog.OnDismissListener {

    companion object {

        const val ARGUMENT_SOCIAL_MEDIA_SIGN_UP = "complete_registration_form"
        const val ARGUMENT_VERIFY_EMAIL = "email"
        const val SAVED_STATE_CURRENT_STEP = "current_step"

        /**
         * Both arguments are optional; the email is stored even when null, and the flag defaults
         * to the standard flow.
         */
        fun newInstance(email: String? = null, completeRegistrationForm: Boolean = false): SignUpMainFragment {
            val fragment = SignUpMainFragment()
            val arguments = Bundle()
            arguments.putString(ARGUMENT_VERIFY_EMAIL, email)
            arguments.putBoolean(ARGUMENT_SOCIAL_MEDIA_SIGN_UP, completeRegistrationForm)
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: FragmentSignUpMainBinding
    lateinit var viewModel: SignUpViewModel

    override val supportBackNavigation = true
    override val hasTallToolbarStyle = true
    override val fragmentContainerId = R.id.signUpChildFragmentContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up_main, container, false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            val vmFactory = getDiComponent().vmFactory()
            // Scoped to this fragment, so every child reading parent.viewModel shares one
            // instance, which is kept across configuration changes.
            viewModel = ViewModelProvider(this@SignUpMainFragment, vmFactory).get(SignUpViewModel::class.java)
            // Passes this fragment, which implements BaseDialog.OnDismissListener, to the dialog.
            viewModel.emailUsedListener = {
                navigationManager?.openEmailUsedDialog(it, this@SignUpMainFragment)
            }

            vm = viewModel
        }

        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs on every destroy of this fragment instance, including recreation after a
        // configuration change.
        viewModel.exitHandler()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // currentStep.value may be null; getString then returns null, and init receives no saved
        // step.
        outState.putString(SAVED_STATE_CURRENT_STEP, viewModel.currentStep.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments count as the standard flow: newInstance() stores false, so init runs
        // with the saved step, or null on a first start, and a null email.
        if (arguments?.getBoolean(ARGUMENT_SOCIAL_MEDIA_SIGN_UP) != true) {
            val email = arguments?.getString(ARGUMENT_VERIFY_EMAIL)
            val currentStep = savedInstanceState?.getString(SAVED_STATE_CURRENT_STEP)
            viewModel.init(currentStep, email)
        } else {
            viewModel.initSignUpFormSocialLogin()
        }

        // Observed with viewLifecycleOwner, so steps stop arriving once the view is destroyed;
        // null and unknown step strings are ignored.
        viewModel.currentStep.observe(viewLifecycleOwner, { step ->

            step?.let {
                when (it) {
                    "registration_cancel" -> {
                        Timber.v("User found, going back to login.")
                        navigationManager?.popBackStack()
                    }
                    "sign_up_confirm" -> {
                        // popBackStack with the step name and flag 0 removes child entries added
                        // above the sign_up_confirm entry but keeps that entry.
                        openSubFragment(it, SignUpVerifyCodeFragment.newInstance(), true)
                        childFragmentManager.popBackStack(it, 0)
                    }
                    "sign_up_form_page_1" -> {
                        openSubFragment(it, SignUpFormPage1Fragment.newInstance(), true)
                    }
                    "sign_up_form_social_login" -> {
                        openSubFragment(it, SignUpFormSocialLoginFragment.newInstance(), true)
                    }
                    "sign_up_form_page_2" -> {
                        openSubFragment(it, SignUpFormPage2Fragment.newInstance(), true)
                    }
                    "sign_up_complete",
                    "registration_exit" -> {
                        Timber.v("Sign up is complete. Open profile")
                        close(R.string.sign_up_completed)
                        navigationManager?.openProfile()
                    }
                    "sign_up_exit" -> {
                        Timber.v("Sign up is complete. Open login")
                        close(R.string.sign_up_completed_login)
                        navigationManager?.openLogin()
                    }
                    "login_sign_up_complete" -> {
                        Timber.v("Sign up successful. Show Dialog")
                        openSubFragment(it, SignUpCompletedFragment.newInstance(), true)
                    }
                    "login_sign_up_complete_to_home" -> {
                        // Closes with no message and no further navigation.
                        close()
                    }
                }
            }
        })
    }

    /**
     * Pops only this fragment's child back stack, not the activity's.
     */
    override fun popStack() {
        childFragmentManager.popBackStack()
    }

    /**
     * Login is requested through the view model instead of through navigationManager.
     */
    override fun navigateToLogin() {
        Timber.d("Navigate to login")
        viewModel.returnToLogin()
    }

}
