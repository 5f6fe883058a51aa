/*
 * List item for an embedded web view. Any two WebViewVm are the same item, and comparing the URL
 * (null included) detects content changes.
 */
package com.caltetra.liiga.presentation.ui.article.list

import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.base.ListItemViewModel

class WebViewVm(val webViewUrl: String?) : ListItemViewModel() {

    override val layoutId = R.layout.holder_article_web_view

    override fun isSameItem(other: ListItemViewModel) = other is WebViewVm

    override fun hasSameContent(other: ListItemViewModel) =
        other is WebViewVm && webViewUrl == other.webViewUrl

}
