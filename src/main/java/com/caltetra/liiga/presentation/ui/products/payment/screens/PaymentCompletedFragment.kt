/*
 * Shows a fixed completion layout inflated without binding, observers or listeners, and
 * newInstance only constructs the fragment, so nothing here depends on view model state.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.ui.products.payment.PaymentScreen

class PaymentCompletedFragment : PaymentScreen() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_completed, container, false)
    }

    companion object {
        fun newInstance(): Fragment {
            return PaymentCompletedFragment()
        }
    }
}
