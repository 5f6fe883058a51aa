/*
 * Lists the user's mobile purchase orders and opens a receipt when one is tapped. onViewCreated
 * builds the adapter with a selection callback that stores the chosen item in the view model's
 * selectedReceipt and moves the flow to the receipt step. onStart then connects the adapter to the
 * view model's order stream, and onStop drops that subscription. The adapter is created only when
 * a view model exists, and onStart checks the same condition before touching it.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseOrdersBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.dialogs.BaseDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseOrdersAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MobilePurchaseOrdersFragment : ReceiptFragmentBase(), BaseDialog.OnDismissListener {

    private lateinit var binding: FragmentMobilePurchaseOrdersBinding
    private lateinit var ordersAdapter: MobilePurchaseOrdersAdapter
    /**
     * Holds the orders subscription while the fragment is started; clear() in onStop disposes it
     * but leaves the container usable for the next onStart.
     */
    private val disposable = CompositeDisposable()

    companion object {
        fun newInstance(): MobilePurchaseOrdersFragment {
            return MobilePurchaseOrdersFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_orders, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs after onViewCreated in the fragment lifecycle, so ordersAdapter is already set
        // whenever a view model is present.
        getViewModel()?.apply {
            disposable.add(
                ordersAdapter.observeListDataStream(getOrders()).subscribe()
            )
        }
    }

    override fun onStop() {
        disposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation event is sent only when a view model is available, once for each view
        // that is created.
        getViewModel()?.also { vm ->
            getDiComponent().analyticsService().sendNavigationEvent(
                MobilePurchaseOrdersFragment::class.java,
                "mobile_purchase_orders"
            )

            ordersAdapter = MobilePurchaseOrdersAdapter(getImageLoaderDelegate()).apply {
                onOrderSelected = {
                    vm.selectedReceipt.set(it)
                    vm.moveToStep("mobile_purchase_receipt")
                }
            }
            binding.recyclerView.adapter = ordersAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
