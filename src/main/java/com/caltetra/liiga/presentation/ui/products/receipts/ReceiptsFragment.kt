/*
 * Shows the signed-in user's purchase receipts in a list. The view is inflated in `onCreateView`,
 * and the adapter and layout manager are attached in `onViewCreated`. Between `onStart` and
 * `onStop` the adapter receives the view model's receipts stream and navigation click handlers. On
 * stop, the subscription is disposed and the handlers are cleared.
 */
package com.caltetra.liiga.presentation.ui.products.receipts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProductsReceiptsBinding
import com.caltetra.liiga.presentation.ui.products.ProductsChildFragment
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class ReceiptsFragment : ProductsChildFragment() {
    private var binding: FragmentProductsReceiptsBinding by viewLifecycle()

    private var receiptsDisposable: Disposable? = null

    /**
     * Created in `onViewCreated`, which runs before `onStart` and `onStop`, so both can use it.
     */
    lateinit var receiptsAdapter: ReceiptsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_receipts, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Timber.v("onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.v("onResume")
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        // No subscription is made when `viewModel` is null. In that case `receiptsDisposable`
        // keeps any earlier, already disposed value.
        receiptsDisposable = viewModel?.let { receiptsAdapter.observeListDataStream(it.getReceiptsStream()).subscribe() }
        receiptsAdapter.loginClickHandler = { navigationManager?.openLogin() }
        // A receipt without a purchase id cannot be opened, so the click only logs an error.
        receiptsAdapter.receiptClickHandler = {
            Timber.v("Open receipt: %s", it)
            it.purchaseId?.let { purchaseId -> navigationManager?.openReceiptDetails(purchaseId) }
                    ?: Timber.e("Receipt is missing purchase id.")
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStop")
        // Row listeners stay attached after this, but with the handlers nulled a tap does nothing
        // until `onStart` sets them again.
        receiptsDisposable?.dispose()
        receiptsAdapter.loginClickHandler = null
        receiptsAdapter.receiptClickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiptsAdapter = ReceiptsAdapter()
        binding.purchasedProductsRecyclerView.adapter = receiptsAdapter
        binding.purchasedProductsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    companion object {
        fun newInstance(): Fragment {
            return ReceiptsFragment()
        }
    }

}
