/*
 * Hosts the payment flow. This container fragment owns the PaymentViewModel and swaps child
 * screens into paymentChildFragmentContainer whenever the view model's currentScreen string
 * changes. newInstance stores the product id in the arguments, and onCreate reads it back.
 * onCreateView obtains the view model, and onViewCreated initialises it with the product id and
 * any screen saved by onSaveInstanceState. Screen changes are observed only between onStart and
 * onStop. Child screens extending PaymentScreen reach the view model through this fragment's
 * viewModel field.
 */
package com.caltetra.liiga.presentation.ui.products.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentPaymentMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.products.payment.screens.PaymentCardInfoFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.PaymentCompletedFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.PaymentErrorFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptFragment

import timber.log.Timber

class PaymentMainFragment : DetailsFragmentBase() {

    companion object {
        private const val ARG_PRODUCT_TO_PAY_ID: String = "arg_product_to_pay_id"
        /**
         * Renaming this key means a screen saved under the old key is not restored.
         */
        private const val SAVED_STATE_CURRENT_PAYMENT_SCREEN: String = "saved_state_current_payment_sceen"

        fun newInstance(productId: String): Fragment {
            return PaymentMainFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT_TO_PAY_ID, productId)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Child PaymentScreen fragments read it through their
     * parentFragment.
     */
    lateinit var viewModel: PaymentViewModel

    lateinit var productId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no id and fails immediately rather than
        // later.
        productId = arguments?.getString(ARG_PRODUCT_TO_PAY_ID) ?: throw AssertionError("Missing arg productId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPaymentMainBinding>(inflater, R.layout.fragment_payment_main, container, false)

        // Scoped to this fragment, so every child screen shares this one instance through the
        // parent.
        viewModel = ViewModelProvider(this, getDiComponent().vmFactory()).get(PaymentViewModel::class.java)

        binding.vm = viewModel // Do not set lifecycle owner here

        // Adjust top padding according to top inset
        val root: View = binding.root
        root.adjustTopPaddingOnPreDraw(topInsetPadding)

        return binding.root
    }

    /**
     * Save current payment screen
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current screen key, which is null if no screen has been set yet.
        outState.putString(SAVED_STATE_CURRENT_PAYMENT_SCREEN, viewModel.currentScreen.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation, so init receives null. After recreation it
        // receives the key saved above, for example "receipt".
        viewModel.init(productId, savedInstanceState?.getString(SAVED_STATE_CURRENT_PAYMENT_SCREEN))
    }

    override fun onStart() {
        super.onStart()

        // Observe screen changes
        viewModel.currentScreen.observe(this, Observer {
            val frameLayoutId: Int = R.id.paymentChildFragmentContainer

            // A null value is ignored. Keys must match the strings the view model emits exactly;
            // any other value opens nothing.
            when (it ?: return@Observer) {
                "card_details" -> {
                    // The screen key and a factory lambda for the child fragment are handed to
                    // openChildFragment.
                    openChildFragment(it, frameLayoutId) {
                        Timber.v("Init new %s", PaymentCardInfoFragment::class.java.simpleName)
                        PaymentCardInfoFragment.newInstance()
                    }
                }
                "payment_completed" -> {
                    openChildFragment(it, frameLayoutId) { PaymentCompletedFragment.newInstance() }
                }
                "receipt" -> {
                    openChildFragment(it, frameLayoutId) { ReceiptFragment.newInstance() }
                }
                "error" -> {
                    openChildFragment(it, frameLayoutId) { PaymentErrorFragment.newInstance() }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the observe call in onStart, so the next onStart does not register a second
        // observer.
        viewModel.currentScreen.removeObservers(this)
    }
}
