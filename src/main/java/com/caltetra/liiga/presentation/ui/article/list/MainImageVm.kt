/*
 * List item for the article's main image.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class MainImageVm(val imageUrl: String) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_main_image

    /**
     * Any two MainImageVm count as the same item, so a new URL is handled as a content change of
     * that one row.
     */
    override fun isSameItem(other: ListItemViewModel) = other is MainImageVm

    override fun hasSameContent(other: ListItemViewModel) =
        other is MainImageVm && imageUrl == other.imageUrl

}
