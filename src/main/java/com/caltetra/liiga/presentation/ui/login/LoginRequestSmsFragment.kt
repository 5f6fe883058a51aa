/*
 * Shows the SMS-request step of the login flow and binds the parent's shared view model to its
 * layout only while the fragment is started.
 */
package com.caltetra.liiga.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caltetra.liiga.databinding.FragmentLoginRequestSmsBinding
import timber.log.Timber

class LoginRequestSmsFragment : LoginFragmentBase() {

    lateinit var binding: FragmentLoginRequestSmsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginRequestSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        // Read on each start, so the binding follows whatever view model the parent currently
        // holds, which may be null.
        binding.vm = viewModel
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStop")
        // Cleared on stop so the binding keeps no view model reference while the fragment is
        // stopped.
        binding.vm = null
    }

    companion object {
        fun newInstance(): LoginRequestSmsFragment {
            return LoginRequestSmsFragment()
        }
    }
}
