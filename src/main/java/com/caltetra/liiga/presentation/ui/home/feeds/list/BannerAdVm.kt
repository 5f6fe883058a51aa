/*
 * Wraps one ad as a feed list row with the banner layout, so the list can diff it against other
 * rows.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.list

import com.caltetra.liiga.R
import com.caltetra.liiga.models.Ad
import com.caltetra.liiga.presentation.base.ListItemViewModel

class BannerAdVm(val bannerAd: Ad) : ListItemViewModel() {

    override val layoutId = R.layout.holder_banner_ad

    /**
     * Two banners count as the same row only when image URL, link and product id all match;
     * content equality reuses this same test.
     */
    override fun isSameItem(other: ListItemViewModel): Boolean {
        if (other is BannerAdVm) {
            return other.bannerAd.imageUrl == bannerAd.imageUrl &&
                other.bannerAd.link == bannerAd.link &&
                other.bannerAd.productId == bannerAd.productId
        }
        return false
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean = this.isSameItem(other)
}
