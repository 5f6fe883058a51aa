/*
 * Data binding adapter that, once all four attributes are set on a ViewPager2, gives it a new
 * SeasonCardDetailAdapter with the borrow flag already applied and links the TabLayout so it shows
 * one indicator tab per page.
 */
@file:JvmName("SeasonCardDetailAdapterKt")

package com.caltetra.liiga.presentation.ui.seasoncard

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

@BindingAdapter(value = ["seasonCardVM", "imageLoader", "pagerIndicator", "isBorrowed"], requireAll = true)
fun bindSeasonCardDetails(pager: ViewPager2, data: SeasonCardVm, imageLoader: ImageLoaderDelegate, pagerIndicator: TabLayout, isBorrowed: Boolean) {
    val context = pager.context
    pager.adapter = SeasonCardDetailAdapter(context, imageLoader, data, isBorrowed).apply {
        setBorrowedSeasonCard()
    }
    TabLayoutMediator(pagerIndicator, pager) { _, _ ->
        // No action - tabs need no configuration
    }.attach()
}
