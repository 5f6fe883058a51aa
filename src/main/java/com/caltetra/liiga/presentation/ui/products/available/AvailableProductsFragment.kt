/*
 * Shows the available products in a two-column grid and sends taps on them to navigation. The
 * Fragment lifecycle runs onViewCreated before onStart, so the adapter already exists when onStart
 * subscribes it to the view model's product stream and installs the click handler. onStop disposes
 * that subscription and removes the handler, so stream updates and taps are handled only while the
 * fragment is started. Which screen opens depends on the product type string and, for coupons, on
 * whether the user is logged in.
 */
package com.caltetra.liiga.presentation.ui.products.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.SpacingItemDecoration
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProductsAvailableBinding
import com.caltetra.liiga.presentation.base.initListItemVmGridLayoutManager
import com.caltetra.liiga.presentation.ui.products.ProductsChildFragment
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class AvailableProductsFragment : ProductsChildFragment() {

    /** Keep the [Disposable] to properly detach from the adapter after [onStop] is called. */
    private var productStreamDisposable: Disposable? = null

    /**
     * An instance of [ProductsAdapter], needed to be created in [onViewCreated], because it needs
     * the [imageLoaderDelegate].
     */
    private lateinit var productsAdapter: ProductsAdapter

    private var binding: FragmentProductsAvailableBinding by viewLifecycleBinding()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentProductsAvailableBinding>(
                inflater,
                R.layout.fragment_products_available,
                container,
                false
        ).apply {
            // Passes the view model's availability value into the layout; with no view model
            // attached, the layout variable is set to null.
            hasAnyProductsAvailable = viewModel?.hasAnyProductsAvailable
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With no view model there is no subscription, productStreamDisposable stays null, and the
        // dispose call in onStop is skipped.
        productStreamDisposable = viewModel?.let {
            productsAdapter.observeListDataStream(it.productsStream).subscribe()
        }

        // Products with a null id are ignored. Example: a COUPON with id 5 opens the coupon screen
        // only when isLoggedInNow is true; false or a missing view model sends the user to login
        // instead. PERMANENT_COUPON skips that login check.
        productsAdapter.productClickHandler = { product ->
            val id = product.id
            if (id != null) {
                when (product.type) {
                    "PARKING", "PRODUCT" -> {
                        Timber.v("Product details: %s", id)

                        navigationManager?.openProductDetails(id)
                    }

                    "PERMANENT_COUPON" -> {
                        navigationManager?.openObtainCoupon(id)
                    }

                    "COUPON" -> {
                        Timber.v("Obtain coupon: %s", id)

                        if (viewModel?.isLoggedInNow == true) {
                            navigationManager?.openObtainCoupon(id)
                        } else {
                            navigationManager?.openLogin()
                        }
                    }

                    else -> {
                        Timber.e("Unknown product type: %s", product.type)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the subscription made in onStart, so repeated start and stop cycles do not
        // pile up live subscriptions.
        productStreamDisposable?.dispose()

        // The adapter reads the handler when a tap happens, so clearing it here makes taps in the
        // stopped state do nothing.
        productsAdapter.productClickHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The horizontal dimension is passed twice and the vertical one twice to the decoration
        // below.
        val productWidth =
                resources.getDimensionPixelSize(R.dimen.product_margin_h)
        val productHeight =
                resources.getDimensionPixelSize(R.dimen.product_margin_v)

        productsAdapter = ProductsAdapter(imageLoaderDelegate)

        binding.productsRecyclerView.addItemDecoration(
                SpacingItemDecoration(2, 0,
                        productWidth, productWidth, productHeight, productHeight))

        // The span count of 2 matches the 2 given to the spacing decoration.
        binding.productsRecyclerView.layoutManager = initListItemVmGridLayoutManager(
                productsAdapter, 2)

        binding.productsRecyclerView.adapter = productsAdapter
    }

    companion object {

        /**
         * Create a new [Fragment].
         */
        fun newInstance(): Fragment = AvailableProductsFragment()
    }
}
