/*
 * List item wrapping one article table row. Identity and content both rely on the row's equals, so
 * any difference in the row counts as a different item.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.presentation.base.ListItemViewModel

class TableRowVm(val row: NewsArticle.TableRow) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_table_row_content

    /**
     * This is a color resource id, not a resolved color value.
     */
    val textColor: Int = R.color.article_body_text_color

    override fun isSameItem(other: ListItemViewModel) =
        other is TableRowVm && other.row == row

    override fun hasSameContent(other: ListItemViewModel) =
        other is TableRowVm && other.row == row

}
