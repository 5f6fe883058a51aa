/*
 * Hosts the receipts area inside the account screen. It inflates a data-bound layout, gets a
 * MobilePurchaseReceiptsViewModel from the DI factory, and swaps child fragments into the
 * container whenever the view model's currentStep changes. onCreateView must run before
 * onViewCreated, because that is where viewModel is assigned before init and the observer use it.
 * The optional openReceipt value is not read here and is handed unchanged to the view model's
 * init.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.caltetra.liiga.R
import com.caltetra.liiga.databinding.FragmentReceiptsMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.adjustTopPaddingOnPreDraw
import com.caltetra.liiga.presentation.ui.account.AccountDetailsFragmentBase
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel

class ReceiptsMainFragment(
    private val openReceipt: String? = null,
) : AccountDetailsFragmentBase() {
    override val fragmentContainerId: Int
        get() = R.id.profileChildFragmentContainer

    override val supportBackNavigation: Boolean
        get() = true

    private lateinit var binding: FragmentReceiptsMainBinding
    lateinit var viewModel: MobilePurchaseReceiptsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_receipts_main,
            container,
            false
        )
        // Lets LiveData expressions in the layout refresh while the fragment is active; without
        // it, bound values would not update.
        binding.setLifecycleOwner(this)

        val vmFactory = this.getDiComponent().vmFactory()
        viewModel =
            ViewModelProvider(this, vmFactory).get(MobilePurchaseReceiptsViewModel::class.java)
        binding.setVm(viewModel)

        // Pushes the root down by topInsetPadding from the base class once the view is about to
        // draw, so content sits below the top inset.
        binding.root.adjustTopPaddingOnPreDraw(this.topInsetPadding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "mobile_purchase_orders" is the starting step. The same string is sent as the analytics
        // screen name and matched in the observer below, so all three must stay in step.
        viewModel.init("mobile_purchase_orders", openReceipt)
        this.getDiComponent().analyticsService().sendNavigationEvent(
            ReceiptsMainFragment::class.java,
            "mobile_purchase_orders"
        )

        // Observing on viewLifecycleOwner stops updates once the view is destroyed. A step other
        // than the two strings opens nothing.
        viewModel.currentStep.observe(viewLifecycleOwner) { step ->
            when (step) {
                "mobile_purchase_orders" ->
                    openSubFragment(
                        step,
                        MobilePurchaseOrdersFragment.newInstance()
                    )

                "mobile_purchase_receipt" ->
                    openSubFragment(
                        step,
                        MobilePurchaseReceiptFragment.newInstance()
                    )
            }
        }
    }

    companion object {
        fun newInstance(
            openReceipt: String?,
        ) = ReceiptsMainFragment(
            openReceipt,
        )
    }
}
