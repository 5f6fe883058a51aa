/*
 * Builds the app's Gson instance with custom adapters for Joda DateTime and LocalDate, plus a
 * deserializer that picks the concrete NewsArticle.Content subclass from the JSON keys.
 */
package com.caltetra.liiga.core.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caltetra.liiga.core.serialization.serializers.ArticleContentDeSerializer
import com.caltetra.liiga.core.serialization.serializers.DateTimeSerializer
import com.caltetra.liiga.core.serialization.serializers.LocalDateSerializer
import com.caltetra.liiga.models.NewsArticle
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Configured [Gson] with our own (de-)serializers registered.
 */
fun buildGson(): Gson {
    // Each call creates a new Gson, and registerTypeAdapter binds each adapter to that exact class
    // only, not to its subclasses.
    return GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
        .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        .registerTypeAdapter(NewsArticle.Content::class.java, ArticleContentDeSerializer())
        .create()
}
