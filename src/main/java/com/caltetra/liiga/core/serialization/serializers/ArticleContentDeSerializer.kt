/*
 * Deserializes polymorphic article content by checking which marker key the JSON object holds,
 * then hands the element back to Gson's context with the matching concrete NewsArticle.Content
 * subclass; objects with none of the known keys fail with JsonSyntaxException.
 */
package com.caltetra.liiga.core.serialization.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.caltetra.liiga.models.NewsArticle
import java.lang.reflect.Type

/**
 * Uses determining keys and de-serializes JSON into the right types of [NewsArticle.Content]
 * subclasses.
 */
class ArticleContentDeSerializer : JsonDeserializer<NewsArticle.Content> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NewsArticle.Content {
        // Only top-level field names are checked here; their values are never inspected.
        val keys = json.asJsonObject?.keySet()

        // Branches are tested in order, so an object holding both TextContent and Image keys is
        // read as TextContent.
        return when {
            // Delegating with the concrete class does not re-enter this deserializer, which is
            // registered only for Content itself.
            keys?.contains("TextContent") == true ->
                context.deserialize<NewsArticle.Content>(
                    json,
                    NewsArticle.TextContent::class.java
                )
            keys?.contains("Image") == true ->
                context.deserialize<NewsArticle.Content>(
                    json,
                    NewsArticle.ImageContent::class.java
                )
            keys?.contains("WebviewContent") == true ->
                context.deserialize<NewsArticle.Content>(
                    json,
                    NewsArticle.WebViewContent::class.java
                )
            keys?.contains("TableContent") == true ->
                context.deserialize<NewsArticle.Content>(
                    json,
                    NewsArticle.TableContent::class.java
                )
            else -> throw JsonSyntaxException(
                "Key: $keys cannot be de-serialized " +
                    "to ${NewsArticle.Content::class.java.canonicalName}"
            )
        }
    }
}
