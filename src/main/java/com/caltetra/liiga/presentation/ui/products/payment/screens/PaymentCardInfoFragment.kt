/*
 * Shows the card entry screen and binds the shared payment view model to its layout. While
 * started, it observes the view model's name error and payment id. It also copies the card
 * widget's validity and parameters into the view model whenever a card part completes or purchase
 * is tapped. Listeners and observers set in onStart are removed in onStop, so each start registers
 * them once.
 */
package com.caltetra.liiga.presentation.ui.products.payment.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPaymentCardDetailsBinding
import com.caltetra.liiga.presentation.ui.products.payment.PaymentScreen
import com.stripe.android.view.CardInputListener

class PaymentCardInfoFragment : PaymentScreen() {

    private var binding: FragmentPaymentCardDetailsBinding by viewLifecycle(this)

    /**
     * Forwards activity results to the view model, if one is present, with the request code,
     * result code and intent unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        viewModel?.handleOnResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_card_details, container, false)
        binding.vm = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        viewModel?.apply {
            // A null id clears the field's error; a non-null one is resolved through the context
            // into the shown message.
            this.cardHolderNameError.observe(this@PaymentCardInfoFragment.viewLifecycleOwner, Observer<Int?> {
                if (it == null) {
                    binding.cardHolderNameText.error = null
                } else {
                    binding.cardHolderNameText.error = context?.getString(it)
                }
            })

            // Null payment ids are skipped; each non-null id is handed to the view model together
            // with this fragment.
            this.paymentId.observe(this@PaymentCardInfoFragment.viewLifecycleOwner, Observer<String?> {
                it?.let { paymentId -> this.handUIAction(this@PaymentCardInfoFragment, paymentId) }
            })
        }

        binding.creditCardInputWidget.setCardInputListener(object : CardInputListener {
            override fun onFocusChange(focusField: CardInputListener.FocusField) {
            }

            override fun onCardComplete() {
                updateCreditCardValues()
            }

            override fun onCvcComplete() {
                updateCreditCardValues()
            }

            override fun onExpirationComplete() {
                updateCreditCardValues()
            }

        })

        // Payment runs only when every widget field validates; otherwise the view model's validity
        // and card values are refreshed instead.
        binding.purchaseButton.setOnClickListener {
            if (binding.creditCardInputWidget.validateAllFields()) {
                viewModel?.executePayment()
            } else {
                updateCreditCardValues()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Clearing these here pairs with onStart, so returning to the screen does not stack
        // duplicate listeners or observers.
        binding.creditCardInputWidget.setCardInputListener(null)
        binding.purchaseButton.setOnClickListener(null)
        viewModel?.cardHolderNameError?.removeObservers(viewLifecycleOwner)
        viewModel?.paymentId?.removeObservers(viewLifecycleOwner)
    }

    @UiThread
    private fun updateCreditCardValues() {
        // Validity is stored before the card parameters; both are read from the widget at call
        // time.
        viewModel?.isCreditCardInputValid = binding.creditCardInputWidget.validateAllFields()
        viewModel?.creditCard = binding.creditCardInputWidget.cardParams
    }

    companion object {
        fun newInstance(): Fragment {
            return PaymentCardInfoFragment()
        }
    }
}
