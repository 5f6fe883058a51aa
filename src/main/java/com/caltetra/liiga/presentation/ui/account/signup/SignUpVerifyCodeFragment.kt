/*
 * Shows the verification-code page of sign-up and passes the entered code to the view model shared
 * through the parent. The code is written to viewModel.verificationCode once when the view is
 * created and again each time the input's completion listener fires; edits between those points
 * are not forwarded. If the fragment is not inside SignUpMainFragment, the view model is null and
 * no code is stored.
 */
package com.caltetra.liiga.presentation.ui.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentSignUpVerifyCodeBinding
import com.caltetra.liiga.di.android.getDiComponent

class SignUpVerifyCodeFragment : SignUpFragmentBase() {

    companion object {
        fun newInstance(): SignUpVerifyCodeFragment {
            return SignUpVerifyCodeFragment()
        }
    }

    private lateinit var binding: FragmentSignUpVerifyCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sign_up_verify_code, container, false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // vm is null when there is no SignUpMainFragment parent.
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDiComponent().analyticsService().sendNavigationEvent(
            SignUpVerifyCodeFragment::class.java,
            "rekisteröityminen",
            "koodin vahvistus"
        )

        // Seeds the code from whatever the input holds now; null text gives a null code.
        viewModel?.verificationCode = binding.codeInput.text?.toString()

        binding.codeInput.setOnTextCompleteListener { code ->
            viewModel?.verificationCode = code
            // Returns true on every call, whether or not a view model was present to receive the
            // code.
            true
        }
    }
}
