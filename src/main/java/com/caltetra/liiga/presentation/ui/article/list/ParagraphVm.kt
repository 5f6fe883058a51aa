/*
 * Paragraph list item identified by its order. A text change at the same order counts as updated
 * content, not a new item.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class ParagraphVm(val order: Int, val text: CharSequence) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_paragraph

    override fun isSameItem(other: ListItemViewModel) =
        other is ParagraphVm && order == other.order

    override fun hasSameContent(other: ListItemViewModel) =
        other is ParagraphVm && other.text == text

}
