/*
 * Hosts the products screen. It obtains ProductsViewModel, inflates the layout, and builds a tab
 * pager with products and, unless the view model reports only coupons, purchased products. Child
 * pages reach the same view model through this fragment, and page switches are reported to
 * analytics as navigation events.
 */
package com.caltetra.liiga.presentation.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.caltetra.lib.lifecycle.viewLifecycleBinding
import com.caltetra.lib.widget.PageChangeListenerAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.analytics.getScreenTitle
import com.caltetra.liiga.databinding.FragmentProductsMainBinding
import com.caltetra.liiga.di.android.getDiComponent
import com.caltetra.liiga.presentation.base.LiigaMainFragment
import com.caltetra.liiga.presentation.base.adjustTopPadding
import com.caltetra.liiga.presentation.ui.LiigaView

class ProductsMainFragment : LiigaMainFragment(), LiigaView {

    companion object {
        fun newInstance(): Fragment {
            return ProductsMainFragment()
        }
    }

    override val viewId = 8
    override val hasTallToolbarStyle = true

    /**
     * View model instance
     */
    internal var viewModel: ProductsViewModel? = null

    /**
     * View binding instance.
     */
    private var binding: FragmentProductsMainBinding by viewLifecycleBinding()

    /**
     * Must inject the dependencies somewhere in the lifecycle before [onViewCreated]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the binding so it is ready when onViewCreated reads it and when child
        // pages ask for it. ViewModelProvider keeps one instance for this fragment across view
        // recreation.
        viewModel = ViewModelProvider(this, getDiComponent(this).vmFactory()).get(ProductsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false)

        binding.root.adjustTopPadding()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Establish children
        val adapter = ProductsFragmentAdapter(context, childFragmentManager)
        // Comparing with false means that a null view model and a true result both leave the
        // single products tab; only an explicit false adds the receipts tab.
        if (viewModel?.hasOnlyCoupons() == false) {
            adapter.tabs = listOf(R.string.products, R.string.purchased_products)
        }
        binding.productsFragmentViewPager.adapter = adapter

        // Attach children to tab layout
        binding.productsTabs.setupWithViewPager(binding.productsFragmentViewPager)

        // Listen to them page changes for analytics
        val service = getDiComponent(this).analyticsService()
        // Each selected page sends a navigation event tagged with this class, the fixed label and
        // the screen title for that position.
        val listener = PageChangeListenerAdapter { pos: Int ->
            service.sendNavigationEvent(ProductsMainFragment::class.java,
                    "kupongit", adapter.getScreenTitle(pos))
        }
        binding.productsFragmentViewPager.addOnPageChangeListener(listener)
    }
}
