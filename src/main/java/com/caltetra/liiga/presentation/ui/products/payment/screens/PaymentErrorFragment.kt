/*
 * Shows the payment error layout bound to the view model's error state. The state is attached when
 * the fragment starts and detached when it stops, so title and description changes made through
 * ErrorState.update appear while it is visible.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPaymentErrorBinding
import com.caltetra.liiga.presentation.ui.products.payment.PaymentScreen

class PaymentErrorFragment : PaymentScreen() {

    private var binding: FragmentPaymentErrorBinding by viewLifecycle(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_payment_error, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the view model or its error state is null, the binding is not assigned and keeps
        // whatever value it last held.
        viewModel?.errorState?.let { binding.errorState = it }
    }

    override fun onStop() {
        super.onStop()
        binding.errorState = null
    }

    companion object {
        fun newInstance(): Fragment {
            return PaymentErrorFragment()
        }
    }
}
