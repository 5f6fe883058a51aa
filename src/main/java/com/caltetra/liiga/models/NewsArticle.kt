/*
 * Models a news article whose fields map to JSON keys through Gson annotations, with the body held
 * as a list of Content blocks that each report a contentType tag. The Content companion holds the
 * tags and the factory functions that build text, image, web view and date blocks. TextContent,
 * DateContent and WebViewContent fix their tag in the class body, while TableContent, TableRow and
 * ImageContent take it as a defaulted constructor argument.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class NewsArticle(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val ingress: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("publishDate") val publishedDate: DateTime?,
    @SerializedName("body") val body: List<Content>,
    @SerializedName("articleType") val articleType: String?,
    @SerializedName("tableContent") val tableContent: TableContent?
) : CacheableResponseBase() {

    interface Content {
        val contentType: String

        companion object {
            const val CONTENT_TYPE_WEBCONTENT = "WEBVIEWCONTENT"
            const val CONTENT_TYPE_MAIN_IMAGE = "MAIN_IMAGE"
            const val CONTENT_TYPE_TABLE_CONTENT = "TABLE_CONTENT"
            const val CONTENT_TYPE_TABLE_ROW_CONTENT = "TABLE_ROW_CONTENT"
            const val CONTENT_TYPE_BODY_IMAGE = "IMAGE"
            const val CONTENT_TYPE_TEXT = "TEXT"
            const val CONTENT_TYPE_DATE = "DATE"

            fun newTitleTextContent(text: String): Content = TextContent(Text(Text.TYPE_TITLE, text))
            fun newIngressTextContent(text: String): Content = TextContent(
                Text(Text.TYPE_INGRESS, text)
            )
            fun newParagraphTextContent(text: String): Content =
                TextContent(Text(Text.TYPE_PARAGRAPH, text))
            /**
             * Main and body images differ only in the tag passed to ImageContent, so readers must
             * tell them apart by contentType.
             */
            fun newMainImageContent(
                image: String,
                originalWidth: Int?,
                originalHeight: Int?,
                link: String?
            ): Content = ImageContent(
                Image(image, originalWidth, originalHeight, link),
                CONTENT_TYPE_MAIN_IMAGE
            )
            fun newWebViewContent(url: String?): Content = WebViewContent(ArticleWebView(url))
            fun newBodyImageContent(
                image: String,
                originalWidth: Int?,
                originalHeight: Int?,
                link: String?
            ): Content = ImageContent(
                Image(image, originalWidth, originalHeight, link),
                CONTENT_TYPE_BODY_IMAGE
            )
            fun newDateContent(dateTime: DateTime): Content = DateContent(dateTime)
        }
    }

    data class TextContent(
        @SerializedName("TextContent") val text: Text
    ) : Content {
        /**
         * Declared in the body rather than the constructor, so the tag is the same for every
         * instance and is left out of the data class equals, hashCode and copy.
         */
        override val contentType: String = Content.CONTENT_TYPE_TEXT
    }

    data class DateContent(
        val dateTime: DateTime
    ) : Content {
        override val contentType: String = Content.CONTENT_TYPE_DATE
    }

    data class WebViewContent(
        @SerializedName("WebviewContent") val articleWebView: ArticleWebView
    ) : Content {
        override val contentType: String = Content.CONTENT_TYPE_WEBCONTENT
    }

    data class TableContent(
        @SerializedName("TableContent") val content: TableRow,
        override val contentType: String = Content.CONTENT_TYPE_TABLE_CONTENT
    ) : Content

    data class TableRow(
        @SerializedName("rows") val row: List<List<String>>,
        override val contentType: String = Content.CONTENT_TYPE_TABLE_ROW_CONTENT
    ) : Content

    data class ImageContent(
        @SerializedName("Image") val image: Image,
        override val contentType: String = Content.CONTENT_TYPE_BODY_IMAGE
    ) : Content

    data class ArticleWebView(
        @SerializedName("url") val url: String?
    )

    data class Image(
        @SerializedName("url") val url: String?,
        @SerializedName("width") val originalWidth: Int?,
        @SerializedName("height") val originalHeight: Int?,
        @SerializedName("link") val link: String?
    )

    data class Text(
        @SerializedName("type") val type: String,
        @SerializedName("value") val content: String
    ) {
        companion object {
            const val TYPE_TITLE = "title"
            const val TYPE_INGRESS = "subtitle"
            const val TYPE_PARAGRAPH = "paragraph"
        }
    }
}
