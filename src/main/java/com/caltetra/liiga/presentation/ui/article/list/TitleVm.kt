/*
 * Title list item identified by its order. A text change at the same order is treated as updated
 * content of that row.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TitleVm(val order: Int, val text: CharSequence) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_title

    override fun isSameItem(other: ListItemViewModel) =
        other is TitleVm && order == other.order

    override fun hasSameContent(other: ListItemViewModel) =
        other is TitleVm && other.text == text

}
