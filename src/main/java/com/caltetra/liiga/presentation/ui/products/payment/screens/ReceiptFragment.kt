/*
 * Shows a payment receipt. On start it hands the view model's receipt state and the image loader
 * to both the binding and the receipt view, and wires the back button to clear the navigation back
 * stack. On stop it detaches the binding's state, loader and click listener.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPaymentReceiptBinding
import com.caltetra.liiga.presentation.ui.products.payment.PaymentScreen

class ReceiptFragment : PaymentScreen() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentPaymentReceiptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_receipt, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel?.receiptState?.let {
            binding.receiptState = it
            binding.receiptView.setReceiptState(it)
        }

        binding.imageLoader = imageLoaderDelegate
        binding.receiptView.imageLoader = imageLoaderDelegate
        binding.backToCouponsButton.setOnClickListener {
            navigationManager?.clearBackStack()
        }
    }

    override fun onStop() {
        super.onStop()
        // The receipt view keeps the state and loader given in onStart; only the binding's copies
        // are cleared here.
        binding.receiptState = null
        binding.imageLoader = null
        binding.backToCouponsButton.setOnClickListener(null)
    }

    companion object {
        fun newInstance(): Fragment {
            return ReceiptFragment()
        }
    }
}
