/*
 * View model for one season card list item, built once per card. At construction it makes the
 * front and back image sources and an authorized Glide URL. It picks the item layout from
 * showOwnerName and showBackCard. Item identity comes from ticketId, and content from the seat
 * fields and image URLs. isOwner and isBorrowed start false, are set after construction, and are
 * read by the adapters.
 */
package com.caltetra.liiga.presentation.ui.seasoncard

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.glide.ImageSource

class SeasonCardVm(
    val ticketId: Int,
    val name: String?,
    val section: String?,
    val row: String?,
    val seat: String?,
    val expireDate: String?,
    private val frontImgUrl: String?,
    private val backImgUrl: String?,
    imageUrl: String?,
    val shareUrl: String?,
    authToken: String?,
    val showBackCard: Boolean,
    val ownerName: String?,
    val borrowerName: String?,
    val shareExpirationDate: String?,
    val borrowButtonText: Int? = null,
    val borrowButtonIcon: Int? = null,
    val shareable: Boolean?,
    val showOwnerName: Boolean?) : ListItemViewModel() {

    /**
     * Sends the token with the image request as a bearer X-Authorization header. Null for a card
     * without an image URL, which GlideUrl refuses.
     */
    val glideUrl = if (imageUrl.isNullOrEmpty()) null else buildGlideUrl(imageUrl, authToken)
    /**
     * Built once at construction; the builder is given a default background for a null URL.
     */
    val frontImg = buildImgSource(frontImgUrl)
    val backImg = buildImgSource(backImgUrl)
    /**
     * Mutable; SeasonCardDetailAdapter reads it when it is created, and SeasonCardsAdapter reads
     * it when a borrow button is clicked.
     */
    var isOwner = false
    var isBorrowed = false


    /**
     * showOwnerName wins over showBackCard, and null counts as not true, so showOwnerName = null
     * with showBackCard = true gives the back-image layout.
     */
    override val layoutId: Int get() = when {
        showOwnerName == true -> R.layout.holder_season_card_club_card
        showBackCard -> R.layout.holder_season_card_back_image
        else -> {
            R.layout.holder_season_card_qr_code
        }
    }

    private fun buildImgSource(url: String?): ImageSource {
        return ImageSource.Builder()
            .defaultIfSourceNull(R.drawable.season_card_default_bg)
            .url(url)
            .crossFade(true)
            .build()
    }

    /**
     * Only these fields are compared, so changes to the owner, borrower, share fields or flags do
     * not count as new content.
     */
    override fun hasSameContent(other: ListItemViewModel): Boolean =
        other is SeasonCardVm &&
                other.name == name &&
                other.section == section &&
                other.row == row &&
                other.seat == seat &&
                other.expireDate == expireDate &&
                other.frontImgUrl == frontImgUrl &&
                other.backImgUrl == backImgUrl

    override fun isSameItem(other: ListItemViewModel): Boolean =
        other is SeasonCardVm && other.ticketId == ticketId

    companion object {
        /**
         * The X-Authorization header carries "Bearer " followed by the token.
         */
        fun buildGlideUrl(url: String?, authToken: String?) = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("X-Authorization", "Bearer " + authToken)
                .build()
        )
    }
}
