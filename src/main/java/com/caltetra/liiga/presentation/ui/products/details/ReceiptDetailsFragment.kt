/*
 * Shows the receipt for one purchase. newInstance stores the purchase id in the arguments, and
 * onCreate reads it back, failing if it is absent. onCreateView gets the view model, binds it and
 * its receipt state to the layout, and makes the view lifecycle the binding's owner. onViewCreated
 * starts loading with the stored id.
 */
package com.caltetra.liiga.presentation.ui.products.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentReceiptDetailsBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw

class ReceiptDetailsFragment : DetailsFragmentBase() {

    lateinit var viewModel: ReceiptDetailsViewModel
    /**
     * Set in onCreate before onViewCreated passes it to the view model; reading it earlier throws,
     * as it is lateinit.
     */
    lateinit var stripePurchaseId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stripePurchaseId =
            arguments?.getString(ARG_PURCHASE_ID) ?: throw AssertionError("Missing argument stripePurchaseId.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factory = diComponent.vmFactory()
        // ViewModelProvider scopes the view model to this fragment, so it outlives view
        // recreation.
        viewModel = ViewModelProvider(this, factory).get(ReceiptDetailsViewModel::class.java)
        val binding = DataBindingUtil.inflate<FragmentReceiptDetailsBinding>(
            inflater,
            R.layout.fragment_receipt_details,
            container,
            false,
        )
        binding.viewModel = viewModel
        // The layout follows viewModel.currentState, a LiveData, which binds only with an owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // The nested receipt view gets the receipt state directly rather than the whole view
        // model.
        binding.receiptDetailsView.receiptState = viewModel.receiptState
        binding.receiptDetailsView.imageLoader = imageLoaderDelegate

        // Pads the root by topInsetPadding from the base class once the view is about to draw.
        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on each view creation, after the binding already holds this view model.
        viewModel.init(stripePurchaseId)

        diComponent.analyticsService().sendNavigationEvent(this::class.java, "tuotteen kuitti")
    }

    companion object {
        private const val ARG_PURCHASE_ID = "receipt_purchase_id"

        /**
         * Returns the base Fragment type; the id is only carried in the arguments bundle.
         */
        fun newInstance(stripePurchaseId: String): Fragment {
            val args = Bundle()
            args.putString(ARG_PURCHASE_ID, stripePurchaseId)
            val fragment = ReceiptDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
