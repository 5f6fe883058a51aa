/*
 * Pager adapter that turns a list of string resource IDs into tabs. Each ID picks the page
 * fragment to create and also supplies the tab title.
 */
package com.caltetra.liiga.presentation.ui.products

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.ui.products.available.AvailableProductsFragment
import com.caltetra.liiga.presentation.ui.products.receipts.ReceiptsFragment

/**
 * The argument 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * visible page is resumed.
 */
class ProductsFragmentAdapter(private val ctx: Context?, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
    /**
     * Defaults to the products tab alone. ProductsMainFragment replaces the list before setting
     * the adapter on the pager.
     */
    var tabs: List<Int> = listOf(R.string.products)

    override fun getItem(position: Int): Fragment {
        val titleRes = tabs[position]
        return when (titleRes) {
            R.string.products -> AvailableProductsFragment.newInstance()
            R.string.purchased_products -> ReceiptsFragment.newInstance()
            else -> {
                throw AssertionError("Un-implemented tab.")
            }
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no context, the tab gets no title.
        return ctx?.getString(tabs[position])
    }
}
