/*
 * List item holding article date text, which serves as both identity and content. A changed date
 * counts as a different item, never an in-place update.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class DateVm(val dateText: String) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_date

    override fun isSameItem(other: ListItemViewModel) =
        other is DateVm && dateText == other.dateText

    override fun hasSameContent(other: ListItemViewModel) = isSameItem(other)

}
