/*
 * Shows the shopping cart as a list. The list is fed by the cart stream from the shared view model
 * of MobilePurchaseFragmentBase. Once the view exists, the fragment sends a navigation event
 * tagged with its step. It also attaches a product adapter whose quantity changes go back to the
 * view model. Views are inflated in onCreateView before onViewCreated runs, so binding is set by
 * the time the list is wired.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseCartBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseProductAdapter

class MobilePurchaseCartFragment : MobilePurchaseFragmentBase(), BaseDialog.OnDismissListener {

    /**
     * This step name is the tag sent with the navigation analytics event below.
     */
    override val step: String
        get() = "mobile_purchase_cart"

    private lateinit var binding: FragmentMobilePurchaseCartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_cart, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model, the method stops here: no analytics event is sent and the list
        // gets no adapter.
        val viewModel = viewModel ?: return

        getDiComponent(this).analyticsService().sendNavigationEvent(MobilePurchaseCartFragment::class.java, step)

        val adapter = MobilePurchaseProductAdapter(imageLoaderDelegate)
        // Each quantity change in a row is forwarded as updateCartProductAmount(product, amount).
        adapter.updateProductAmount = { product, amount -> viewModel.updateCartProductAmount(product, amount) }
        // The subscription is stored in the base class's disposable, so it is released together
        // with that container.
        disposable.add(adapter.observeListDataStream(viewModel.getCart())
                .subscribe())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    companion object {
        fun newInstance(): MobilePurchaseCartFragment = MobilePurchaseCartFragment()
    }
}
