/*
 * Hosts the mobile purchase flow: it owns the MobilePurchaseViewModel and switches child step
 * fragments, dialogs and app-bar state as the view model's currentStep and action LiveData change.
 * onCreateView must run first because it creates the view model and binding that onViewCreated
 * uses. onViewCreated then initialises the view model, registers a toast callback and sets up both
 * observers. Steps that end the flow clear the navigation back stack, and some of them hand off to
 * the receipts screen.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.ToggleCollapsibleToolbarBehavior
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentMobilePurchaseMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseAgeRestrictionDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseProductDialog

class MobilePurchaseMainFragment : MobilePurchaseDetailsFragmentBase() {

    companion object {

        fun newInstance(): MobilePurchaseMainFragment {
            return MobilePurchaseMainFragment()
        }
    }

    /**
     * Created in onCreateView with the DI factory and scoped to this fragment; being lateinit, any
     * read before onCreateView throws.
     */
    lateinit var viewModel: MobilePurchaseViewModel

    private var binding by viewLifecycleBinding<FragmentMobilePurchaseMainBinding>()

    /**
     * Container id this fragment supplies to MobilePurchaseDetailsFragmentBase for its child step
     * fragments.
     */
    override val fragmentContainerId: Int get() {
        return R.id.mobilePurchaseChildFragmentContainer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val factory = getDiComponent().vmFactory()
        viewModel = ViewModelProvider(this, factory).get(MobilePurchaseViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mobile_purchase_main,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.root.adjustTopPadding()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bar starts collapsed; only the first visit to the home step expands it, further
        // down.
        binding.appbar.setExpanded(false)
        viewModel.init()

        // Callback the view model invokes; the long toast tells the user that unavailable products
        // were removed.
        viewModel.toastListener = {
            Toast.makeText(
                requireContext(),
                R.string.mobile_purchase_removed_unavailable_products,
                Toast.LENGTH_LONG
            ).show()
        }

        binding.profileButton.setOnClickListener {
            navigationManager?.openProfile()
        }

        // The layout must give the app bar a ToggleCollapsibleToolbarBehavior, or the casts below
        // throw. Only the home step lets the toolbar expand and shows the cart button; every other
        // step hides the cart, locks the bar and collapses it.
        viewModel.currentStep.observe(viewLifecycleOwner, {
            val params =
                binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            if (it == "mobile_purchase_home") {
                val behavior = params.behavior as ToggleCollapsibleToolbarBehavior
                behavior.setExpandEnabled(true)
                binding.cartButton.visibility = View.VISIBLE
            } else {
                binding.cartButton.visibility = View.GONE
                val behavior =
                    params.behavior as ToggleCollapsibleToolbarBehavior
                behavior.setExpandEnabled(false)
                binding.appbar.setExpanded(false)
            }
            when (it) {
                "mobile_purchase_order" -> {
                    // The order step goes straight to receipts without opening a child fragment.
                    navigationManager?.openReceipts()
                }
                "mobile_purchase_exit_on_error" -> {
                    // An error exit clears the whole navigation back stack before showing the
                    // toast, so the user leaves the purchase flow.
                    navigationManager?.clearBackStack()
                    Toast.makeText(
                        requireContext(),
                        R.string.mobile_purchase_exit_error,
                        Toast.LENGTH_LONG
                    ).show()
                }
                "mobile_purchase_checkout" -> {
                    openSubFragment(
                        it,
                        MobilePurchaseCheckoutFragment.newInstance()
                    )
                }
                "mobile_purchase_feedback" -> {
                    openSubFragment(
                        it,
                        MobilePurchaseFeedbackFragment.newInstance()
                    )
                }
                "mobile_purchase_feedback_success" -> {
                    openSubFragment(
                        it,
                        MobilePurchaseFeedbackSuccessFragment.newInstance()
                    )
                }
                "mobile_purchase_order_status" -> {
                    // popBackStack with flags 0 pops the entries above the one named
                    // mobile_purchase_home but keeps that entry. After a successful payment, the
                    // status screen therefore opens on top of home. Nothing is popped if no entry
                    // has that name.
                    if (viewModel.orderSuccess.get()) {
                        // Pop back to the home step if payment was successful
                        childFragmentManager.popBackStack(
                            "mobile_purchase_home",
                            0
                        )

                        // Send analytical event
                        getDiComponent().analyticsService()
                            .sendEvent("mobile_purchase_payment_success")
                    }
                    openSubFragment(
                        it,
                        MobilePurchaseOrderStatusFragment.newInstance()
                    )
                }
                "mobile_purchase_home" -> {
                    // firstVisitToHome is cleared on the first home step, so later returns to home
                    // leave the bar collapsed as set in the branch above.
                    if (viewModel.firstVisitToHome)
                        binding.appbar.setExpanded(true)
                    viewModel.firstVisitToHome = false
                    openSubFragment(
                        it,
                        MobilePurchaseHomeFragment.newInstance()
                    )
                }
                "mobile_purchase_seat_selection" -> {
                    openSubFragment(
                        it,
                        MobilePurchaseSeatSelectionFragment.newInstance()
                    )
                }
                "mobile_purchase_cart" -> {
                    openSubFragment(
                        it,
                        MobilePurchaseCartFragment.newInstance()
                    )
                }
                "mobile_purchase_open_active_order",
                "mobile_purchase_close" -> {
                    // Both steps leave the flow and broadcast a request to refresh orders. Only
                    // open_active_order then opens receipts, and only when the view model holds a
                    // non-null active order id.
                    navigationManager?.clearBackStack()
                    requireContext().sendBroadcast(Intent().apply {
                        action = "com.caltetra.liiga.REFRESH_ORDER_BROADCAST"
                    })
                    if (it == "mobile_purchase_open_active_order") {
                        viewModel.activeOrderId?.let { orderId ->
                            navigationManager?.openReceipts(orderId)
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        })

        // Actions are one-shot: after a dialog is shown, the value is reset to null, which the let
        // skips. This stops the same dialog from reappearing when LiveData redelivers its last
        // value, for example to a recreated view.
        viewModel.action.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    "mobile_purchase_product" -> {
                        showDialog(
                            MobilePurchaseProductDialog.newInstance(),
                            "mobile_purchase_product"
                        )
                    }
                    "mobile_purchase_age_restriction" -> {
                        showDialog(
                            MobilePurchaseAgeRestrictionDialog.newInstance(),
                            "mobile_purchase_age_restriction"
                        )
                    }
                }
                viewModel.action.postValue(null)
            }
        })
    }
}
