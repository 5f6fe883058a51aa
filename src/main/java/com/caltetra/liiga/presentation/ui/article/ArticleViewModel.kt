/*
 * Turns a news article into the list item view models shown by the article screen. articleStream
 * fetches the content blocks on the io scheduler and maps each block by its subtype to one item,
 * passing the block's index as the position for text items. Blocks that cannot be mapped become
 * null and are dropped. Any error in the stream is replaced by a one-item list holding an error
 * item, so subscribers receive a list rather than an error.
 */
package com.caltetra.liiga.presentation.ui.article

import android.text.util.Linkify
import com.caltetra.liiga.core.features.news.NewsService
import com.caltetra.liiga.core.features.news.NewsTextFormatter
import com.caltetra.liiga.models.NewsArticle
import com.caltetra.liiga.presentation.base.ListItemViewModel
import com.caltetra.liiga.presentation.base.ViewModelBase
import com.caltetra.liiga.presentation.errors.ErrorItemViewModel
import com.caltetra.liiga.presentation.ui.article.list.BodyImageVm
import com.caltetra.liiga.presentation.ui.article.list.DateVm
import com.caltetra.liiga.presentation.ui.article.list.IngressVm
import com.caltetra.liiga.presentation.ui.article.list.MainImageVm
import com.caltetra.liiga.presentation.ui.article.list.ParagraphVm
import com.caltetra.liiga.presentation.ui.article.list.TableRowVm
import com.caltetra.liiga.presentation.ui.article.list.TitleVm
import com.caltetra.liiga.presentation.ui.article.list.WebViewVm
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ArticleViewModel(
    private val newsService: NewsService,
    private val newsTextFormatter: NewsTextFormatter
) : ViewModelBase() {

    private fun newDateVm(content: NewsArticle.DateContent) =
        DateVm(newsTextFormatter.formatNewsPublishedDate(content.dateTime))

    private fun newImageVm(content: NewsArticle.ImageContent): ListItemViewModel {
        // Only the exact contentType MAIN_IMAGE becomes a main image; every other image becomes a
        // body image carrying its original size and optional link. A missing URL becomes an empty
        // string.
        return if ("MAIN_IMAGE" == content.contentType) {
            MainImageVm(content.image.url ?: "")
        } else {
            BodyImageVm(
                content.image.url ?: "",
                content.image.originalWidth,
                content.image.originalHeight,
                content.image.link
            )
        }
    }

    private fun newTableRowVm(content: NewsArticle.TableContent) = TableRowVm(content.content)

    /**
     * The position is the block's index in the full content list, counted before dropped items are
     * removed. For example, if block 1 is dropped, block 2 still gets position 2.
     */
    private fun newTextVm(position: Int, content: NewsArticle.TextContent): ListItemViewModel? {
        val formattedText =
            newsTextFormatter.fromHtmlWithLinks(content.text.content, Linkify.WEB_URLS)

        // Types are matched as exact, case-sensitive strings; any other type is logged and yields
        // null, so the block is dropped.
        return when (content.text.type) {
            "subtitle" -> IngressVm(position, formattedText)
            "paragraph" -> ParagraphVm(position, formattedText)
            "title" -> TitleVm(position, formattedText)
            else -> {
                Timber.e("Un-supported text content type: %s", content)
                null
            }
        }
    }

    private fun newWebViewVm(content: NewsArticle.WebViewContent) = WebViewVm(content.articleWebView.url)

    private fun toListItemVm(position: Int, content: NewsArticle.Content): ListItemViewModel? {
        return when (content) {
            is NewsArticle.TextContent -> newTextVm(position, content)
            is NewsArticle.ImageContent -> newImageVm(content)
            is NewsArticle.TableContent -> newTableRowVm(content)
            is NewsArticle.DateContent -> newDateVm(content)
            is NewsArticle.WebViewContent -> newWebViewVm(content)
            else -> {
                Timber.e("Un-implemented article content -type: %s", content)
                null
            }
        }
    }

    /**
     * For example, content [Date, Text of unknown type, paragraph Text] yields [DateVm,
     * ParagraphVm with position 2], because the unknown text maps to null and is removed.
     */
    fun articleStream(articleUrl: String): Flowable<List<ListItemViewModel>> {
        return newsService.getNewsArticle(articleUrl)
            .subscribeOn(Schedulers.io())
            .map { articleContent ->
                articleContent
                    .mapIndexedNotNull { index, content -> toListItemVm(index, content) }
                    .toList()
            }
            .onErrorReturn { error ->
                Timber.e(error, "Error in Article Stream")
                // onErrorReturn emits this single error item and then completes the stream, so no
                // further article updates arrive after an error.
                listOf(
                    ErrorItemViewModel.createFromError(error)
                )
            }
    }
}
