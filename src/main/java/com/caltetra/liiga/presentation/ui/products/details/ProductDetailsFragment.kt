/*
 * Shows one product and routes its purchase button to login, payment or coupon screens. One of the
 * two companion factories stores an identifier and a flag telling whether it is a product id or a
 * product type, and onCreate reads them back. onCreateView inflates the data-bound layout, gets
 * the view model from the DI factory and hands it and the image loader to the nested details view.
 * onViewCreated then starts the load, which must come after both onCreate and onCreateView. The
 * button listener exists only between onStart and onStop, and navigateTo maps the action string
 * the view model picks to the navigation manager.
 */
package com.caltetra.liiga.presentation.ui.products.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentProductDetailsBinding
import com.caltetra.liiga.di.android.diComponent
import com.caltetra.liiga.presentation.base.DetailsFragmentBase
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import timber.log.Timber

class ProductDetailsFragment : DetailsFragmentBase() {

    /**
     * Assigned in onCreateView and read in onStart and onStop, so it is only used while a view
     * exists.
     */
    private var binding by viewLifecycleBinding<FragmentProductDetailsBinding>()
    private lateinit var viewModel: ProductDetailsViewModel
    /**
     * When true, productIdentifier holds a product type rather than an id; both values are passed
     * unchanged to the view model's init.
     */
    private var productIdentifierIsType: Boolean = false
    private lateinit var productIdentifier: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment cannot work without an identifier, so a missing argument fails at once;
        // only the companion factories set it.
        productIdentifier = arguments?.getString(ARG_PRODUCT_IDENTIFIER) ?: throw AssertionError(
            "Missing argument productId."
        )

        productIdentifierIsType = arguments?.getBoolean(ARG_PRODUCT_IDENTIFIER_IS_TYPE, false)
            ?: throw AssertionError("Missing argument productIdIsType.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_details,
            container,
            false
        )

        val factory = diComponent.vmFactory()
        // ViewModelProvider keeps one instance per fragment, so the view model and its loaded
        // state survive view recreation and configuration changes.
        viewModel = ViewModelProvider(this, factory).get(ProductDetailsViewModel::class.java)
        binding.viewModel = viewModel
        // The layout and the nested details view share the same view model, so both see the same
        // observable fields.
        binding.productDetailsView.viewModel = viewModel

        binding.productDetailsView.imageLoader = imageLoaderDelegate

        binding.root.adjustTopPaddingOnPreDraw(topInsetPadding)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The action is decided at tap time, so it reflects the latest login state and product the
        // view model has received.
        binding.productDetailsView.purchaseButton.setOnClickListener {
            navigateTo(viewModel.defineNavigationAction())
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener in onStop means taps are handled only while the fragment is
        // started.
        binding.productDetailsView.purchaseButton.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound the view model, so the observable fields it updates
        // already have views attached.
        viewModel.init(productIdentifier, productIdentifierIsType)
        diComponent.analyticsService().sendNavigationEvent(this::class.java, "tuote", productIdentifier)
    }

    /**
     * Unknown actions, including the view model's none value, only log a warning. Example: a
     * logged-in user on a product of type COUPON gets use_coupon, which opens the coupon screen
     * with viewModel.productId.
     */
    private fun navigateTo(navigationAction: String) {
        when (navigationAction) {
            ProductDetailsViewModel.NAVIGATION_ACTION_OPEN_LOGIN -> navigationManager?.openLogin()

            ProductDetailsViewModel.NAVIGATION_ACTION_USE_COUPON -> {
                // For a type lookup, productId stays null until the product arrives, so a tap
                // before that only logs.
                val isLoggedId = viewModel.productId
                val nav = navigationManager
                if (isLoggedId != null && nav != null) {
                    nav.openObtainCoupon(isLoggedId)
                } else {
                    Timber.w("ProductId is unknown. Can't obtain coupon.")
                }
            }

            ProductDetailsViewModel.NAVIGATION_ACTION_OPEN_PAYMENT -> {
                val isLoggedId = viewModel.productId
                val nav = navigationManager
                if (isLoggedId != null && nav != null) {
                    nav.openProductPayment(isLoggedId)
                } else {
                    Timber.w("ProductId is unknown. Can't navigate to PaymentScreen.")
                }
            }

            else -> Timber.w("Undefined navigation action: %s", navigationAction)
        }
    }

    companion object {

        private const val ARG_PRODUCT_IDENTIFIER = "arg_product_id"
        private const val ARG_PRODUCT_IDENTIFIER_IS_TYPE = "arg_find_by_prodcut_type"

        /**
         * Id lookup: the flag is false, so the view model fetches this exact product.
         */
        fun newInstanceForProdcutId(productId: String): ProductDetailsFragment {
            val args = Bundle()
            args.putString(ARG_PRODUCT_IDENTIFIER, productId)
            args.putBoolean(ARG_PRODUCT_IDENTIFIER_IS_TYPE, false)
            val fragment = ProductDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Type lookup: the flag is true, so the view model shows the first product of this type.
         */
        fun newInstanceForProductType(productType: String): ProductDetailsFragment {
            val args = Bundle()
            args.putString(ARG_PRODUCT_IDENTIFIER, productType)
            args.putBoolean(ARG_PRODUCT_IDENTIFIER_IS_TYPE, true)
            val fragment = ProductDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
