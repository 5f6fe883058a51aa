/*
 * Shows the status screen of a mobile purchase order by inflating a data-bound layout whose
 * viewModel comes from getViewModel, and wires its back button to the activity's back dispatcher.
 * The step property gives the identifier this screen reports within the purchase flow.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseOrderStatusBinding
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog

class MobilePurchaseOrderStatusFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {

    companion object {
        fun newInstance(): MobilePurchaseOrderStatusFragment {
            return MobilePurchaseOrderStatusFragment()
        }
    }

    private lateinit var binding: FragmentMobilePurchaseOrderStatusBinding

    override val step: String get() {
        return "mobile_purchase_order_status"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_order_status, container, false)
        // Tying the binding to the view lifecycle lets observable data in the layout update only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            // Going through the dispatcher, rather than closing the activity directly, lets any
            // registered back callbacks handle the press first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
