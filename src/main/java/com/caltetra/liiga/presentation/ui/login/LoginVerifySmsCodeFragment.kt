/*
 * Shows the code-entry step of SMS login and copies the pin field's text into the shared view
 * model's smsCode. While the fragment is started, the binding points at the view model and a
 * completion listener forwards the entered code. onStop undoes both, so nothing writes to the view
 * model while the fragment is stopped.
 */
package com.caltetra.liiga.presentation.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.poovam.pinedittextfield.PinField
import com.caltetra.liiga.databinding.FragmentLoginVerifySmsCodeBinding
import timber.log.Timber

class LoginVerifySmsCodeFragment : LoginFragmentBase() {

    lateinit var binding: FragmentLoginVerifySmsCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginVerifySmsCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        binding.vm = viewModel

        // Seeds smsCode with any text already in the field, because the listener below reports
        // only later completions.
        viewModel?.smsCode = binding.smsCodeInput.text?.toString()

        binding.smsCodeInput.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                viewModel?.smsCode = enteredText
                return true
            }
        })
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStart")
        binding.vm = null
        // Removing the listener stops it from writing to the view model after stop.
        binding.smsCodeInput.setOnTextCompleteListener(null)
    }

    companion object {
        fun newInstance(): LoginVerifySmsCodeFragment {
            return LoginVerifySmsCodeFragment()
        }
    }
}
