/*
 * Intro-text list item identified by its order. When text changes at the same order, the row is
 * updated in place rather than replaced.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class IngressVm(val order: Int, val text: CharSequence) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_ingress

    override fun isSameItem(other: ListItemViewModel) =
        other is IngressVm && order == other.order

    override fun hasSameContent(other: ListItemViewModel) =
        other is IngressVm && other.text == text

}
