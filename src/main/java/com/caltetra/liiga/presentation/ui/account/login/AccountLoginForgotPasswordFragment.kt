/*
 * Forgot-password step of the login flow. It inflates a data-bound layout, binds it to the login
 * view model shared through the parent fragment, and sends an analytics navigation event once the
 * view is created.
 */
package com.caltetra.liiga.presentation.ui.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentAccountLoginForgotPasswordBinding
import com.caltetra.liiga.di.android.getDiComponent

class AccountLoginForgotPasswordFragment : AccountLoginFragmentBase() {
    private lateinit var binding: FragmentAccountLoginForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_login_forgot_password, container, false)
        // With the view lifecycle as owner, LiveData used in the layout updates only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The value comes from the parent AccountLoginMainFragment. It is null when the parent is
        // missing or of another type, and then the layout gets no view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is tagged with this class and two fixed screen labels.
        getDiComponent().analyticsService().sendNavigationEvent(AccountLoginForgotPasswordFragment::class.java,
            "kirjautuminen", "unohtunut salasana")
    }

    companion object {
        fun newInstance() = AccountLoginForgotPasswordFragment()
    }
}
