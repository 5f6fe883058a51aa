package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseReceiptBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.ui.mobilepurchase.adapters.MobilePurchaseReceiptAdapter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The "mobile_purchase_receipt" step: the order chosen in the orders list (or opened by id), with
 * its restaurant, order lines and their statuses, and the totals.
 */
class MobilePurchaseReceiptFragment : ReceiptFragmentBase() {

    private lateinit var binding: FragmentMobilePurchaseReceiptBinding
    private val disposable = CompositeDisposable()

    companion object {
        fun newInstance(): Fragment {
            return MobilePurchaseReceiptFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_purchase_receipt, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside ReceiptsMainFragment there is no view model and the receipt stays empty.
        val vm = viewModel ?: return
        getDiComponent().analyticsService().sendNavigationEvent(
            MobilePurchaseReceiptFragment::class.java,
            "mobile_purchase_receipt"
        )

        val adapter = MobilePurchaseReceiptAdapter(imageLoaderDelegate)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The receipt is chosen before this step opens, so its rows are built once.
        disposable.add(
            adapter.observeListDataStream(
                Flowable.just(vm.mobilePurchaseVMFactory.receiptItemsToVm(vm.selectedReceipt.get()))
            ).subscribe()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }
}
