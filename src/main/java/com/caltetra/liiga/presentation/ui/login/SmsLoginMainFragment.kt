/*
 * Hosts the SMS login flow: it creates the shared SmsLoginViewModel and swaps child step fragments
 * into one container according to the view model's currentStep. onCreateView obtains the view
 * model, onViewCreated initialises it with any saved step and request ID, and onStart observes
 * currentStep until onStop. The step strings serve both as the values acted on and as the child
 * fragment tags. On exit_login it pops this screen and, if asked to, opens the season card screen.
 */
package com.caltetra.liiga.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSmsLoginMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import timber.log.Timber

class SmsLoginMainFragment: DetailsFragmentBase() {

    companion object {
        private const val SAVED_STATE_CURRENT_STEP = "saved_state_current_step"
        private const val SAVED_STATE_REQUEST_ID = "saved_state_request_id"
        /**
         * The flag is read only when the flow reaches exit_login.
         */
        fun newInstance(shouldOpenSeasonCard: Boolean): SmsLoginMainFragment {
            return SmsLoginMainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("should_open_season_card_fragment", shouldOpenSeasonCard)
                }
            }
        }
    }

    /**
     * Child step fragments reach this through LoginFragmentBase, and it stays null until
     * onCreateView runs.
     */
    internal var viewModel: SmsLoginViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSmsLoginMainBinding>(inflater, R.layout.fragment_sms_login_main, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val vmFactory = getDiComponent(this).vmFactory()
        // Scoped to this fragment, so the instance survives configuration changes and both child
        // steps share it.
        viewModel = ViewModelProvider(this, vmFactory).get(SmsLoginViewModel::class.java).apply {
            binding.vm = this
        }

        val view = binding.root
        view.adjustTopPaddingOnPreDraw(topInsetPadding)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The step and request ID are saved so that onViewCreated can pass them back to init when
        // the fragment is recreated.
        viewModel?.let {
            outState.putString(SAVED_STATE_CURRENT_STEP, it.currentStep.value)
            outState.putString(SAVED_STATE_REQUEST_ID, it.requestID)
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        // Observed with the fragment as owner, and the removeObservers call in onStop pairs with
        // this so that repeated starts don't stack observers.
        viewModel?.currentStep?.observe(this, Observer {
            // Any other step value is ignored.
            when(it) {
                "request_sms_code" -> {
                    openChildFragment(
                        "request_sms_code",
                        R.id.loginChildFragmentContainer
                    ) {
                        Timber.v("Init LoginRequestSmsFragment")
                        LoginRequestSmsFragment.newInstance()
                    }
                }
                "verify_sms_code" -> {
                    openChildFragment(
                        "verify_sms_code",
                        R.id.loginChildFragmentContainer
                    ) {
                        Timber.v("Init LoginVerifySmsCodeFragment")
                        LoginVerifySmsCodeFragment.newInstance()
                    }
                }
                "exit_login" -> {
                    // Pops this screen first, then opens the season card screen if the flag is
                    // set, as with newInstance(true).
                    navigationManager?.popBackStack()
                    arguments?.let {
                        if (it.getBoolean("should_open_season_card_fragment")) {
                            navigationManager?.openSeasonCardFragment()
                        }
                    }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStop")
        viewModel?.currentStep?.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentStep = savedInstanceState?.getString(SAVED_STATE_CURRENT_STEP)
        val requestID = savedInstanceState?.getString(SAVED_STATE_REQUEST_ID)
        // On a fresh start both arguments are null.
        viewModel?.init(currentStep, requestID)
        homeDrawable?.setColor(requireContext().getColor(R.color.login_toolbar_nav_icon_color))
    }
}
