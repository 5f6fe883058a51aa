/*
 * Holds one large-image feed row. Rows count as the same item when feed type and target URL match,
 * and as unchanged when date, title and image match.
 */
package com.caltetra.liiga.presentation.ui.home.feeds.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class LargeImageItemVm(
    override val itemType: String,
    val dateText: String,
    val titleText: String?,
    val imageUrl: String?,
    val targetUrl: String?,
    var articleType: String? = null
) : FeedItemVm() {
    /**
     * Computed once at construction, so a later change to articleType does not update it.
     */
    val requiresClubMembership = articleType == "article_battre_folk"
    override val layoutId = R.layout.holder_home_large_image_item

    override fun isSameItem(other: ListItemViewModel): Boolean {
        if (other is LargeImageItemVm) {
            return this.itemType == other.itemType && this.targetUrl == other.targetUrl
        }
        return false
    }

    override fun hasSameContent(other: ListItemViewModel): Boolean {
        if (other is LargeImageItemVm) {
            return this.dateText == other.dateText &&
                this.titleText == other.titleText &&
                this.imageUrl == other.imageUrl
        }
        return false
    }
}
