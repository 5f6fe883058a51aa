package com.caltetra.liiga.core.serialization.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * serialize takes a nullable value only so that it can reject null explicitly.
 */
class LocalDateSerializer : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate> {

    /**
     * The same pattern is used for reading and writing. A round trip keeps the calendar date, with
     * no time or zone involved.
     */
    private val liigaApiDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type. ISO 8601
     *
     * @param date the date-time object that needs to be converted to Json.
     * @param type the type of the Object
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(date: LocalDate?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null value throws instead of being written as JSON null.
        if (date == null) throw JsonSyntaxException("Cannot serialize null date.")
        val dateString = liigaApiDateFormat.print(date)
        return JsonPrimitive(dateString)
    }

    /**
     * Gson invokes this call-back method during de-serialization when it encounters a field of the
     * specified type. ISO 8601
     *
     * @param json The Json data being de-serialized
     * @param type The type of the Object to deserialize to
     * @return a [LocalDate] object.
     * @throws JsonParseException if json is not in the expected format of `type`
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate {
        val dateString = json?.asString
        return try {
            // Only a bare date matches. A string with a time part fails and is rethrown below.
            LocalDate.parse(dateString, liigaApiDateFormat)
        } catch (e: Exception) {
            // Any exception from parsing is rethrown as JsonSyntaxException, keeping the raw
            // element and the cause.
            throw JsonSyntaxException("Failed to parse date from jsonElement: $json", e)
        }
    }
}
