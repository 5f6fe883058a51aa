/*
 * Runs the checkout step of the mobile purchase flow: it inflates a data-bound layout tied to the
 * shared purchase view model and lists the user's payment cards. Once the view exists it sends a
 * navigation analytics event, forwards payment redirect URLs to navigation, and sends the picked
 * payment option to the view model. It also subscribes the adapter to the card stream and then
 * asks for a refresh. On every resume, including the first one, it asks the view model to check
 * the payment status.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseCheckoutBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchasePaymentOptionAdapter

class MobilePurchaseCheckoutFragment :
    MobilePurchaseFragmentBase(),
    BaseDialog.OnDismissListener {
    /**
     * Key that the base class's onResume compares with the view model's current step.
     */
    override val step: String
        get() = "mobile_purchase_checkout"

    private lateinit var binding: FragmentMobilePurchaseCheckoutBinding
    private lateinit var paymentOptionAdapter: MobilePurchasePaymentOptionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_purchase_checkout,
            container,
            false
        )

        // Gives the layout's LiveData bindings the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mobilePurchaseRecyclerViewCards.adapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel?.checkPaymentStatus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a view model nothing below runs: no analytics event, no observers, and the card
        // list gets no adapter.
        val viewModel = viewModel ?: return
        getDiComponent(this).analyticsService().sendNavigationEvent(
            MobilePurchaseCheckoutFragment::class.java, this.step
        )

        viewModel.paymentRedirectUrl.observe(
            viewLifecycleOwner,
            { location ->
                if (location != null) {
                    navigationManager?.openUrlWithViewAction(location)
                    // Clears the consumed URL so it is not opened again when the view is recreated
                    // and observes again. The asynchronous post reaches this observer as null,
                    // which is skipped.
                    viewModel.paymentRedirectUrl.postValue(null)
                }
            }
        )

        paymentOptionAdapter = MobilePurchasePaymentOptionAdapter(imageLoaderDelegate)
        paymentOptionAdapter
            .onPaymentOptionSelected = { paymentOption ->
                viewModel.setPaymentOption(paymentOption)
            }
        binding.mobilePurchaseRecyclerViewCards.adapter = paymentOptionAdapter
        binding.mobilePurchaseRecyclerViewCards.layoutManager = LinearLayoutManager(context)

        // The adapter consumes the stream itself, so the subscription needs no handlers. It lives
        // in the base class's composite and is disposed in onDestroy.
        disposable.add(
            paymentOptionAdapter
                .observeListDataStream(viewModel.getUserCards())
                .subscribe()
        )

        // Requested only after the adapter is subscribed to the card stream.
        viewModel.refreshUserCards()
    }

    companion object {
        fun newInstance() = MobilePurchaseCheckoutFragment()
    }
}
