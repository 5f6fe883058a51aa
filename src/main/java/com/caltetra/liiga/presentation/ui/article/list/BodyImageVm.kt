/*
 * List item for an inline article image. Identity is the image URL, and content is the original
 * size and the link. A row with the same URL but a changed size or link is therefore updated in
 * place.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class BodyImageVm(
    val imageUrl: String,
    val originalImageWidth: Int?,
    val originalImageHeight: Int?,
    val link: String? = null
) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_body_image

    override fun isSameItem(other: ListItemViewModel) =
        other is BodyImageVm && other.imageUrl == imageUrl

    /**
     * The URL is not compared here because isSameItem has already matched it.
     */
    override fun hasSameContent(other: ListItemViewModel) =
        other is BodyImageVm
                && other.originalImageWidth == originalImageWidth
                && other.originalImageHeight == originalImageHeight
                && other.link == link

}
