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
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class DateTimeSerializer : JsonDeserializer<DateTime?>, JsonSerializer<DateTime?> {

    /**
     * Accepts a date alone or a date with a time and optional offset.
     */
    private val liigaApiDateTimeFormat = ISODateTimeFormat.dateOptionalTimeParser()
    /**
     * Output has no milliseconds and prints the zone as a numeric offset such as +0200, so a round
     * trip drops sub-second precision.
     */
    private val liigaApiDateTimeOutputFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * Gson invokes this call-back method during de-serialization when it encounters a field of the
     * specified type. ISO 8601
     *
     * @param json The Json data being de-serialized
     * @param type The type of the Object to deserialize to
     * @return a [DateTime] object.
     * @throws JsonParseException if json is not in the expected format of `type`
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): DateTime {
        val dateString = json?.asString
        return try {
            // Without an offset the string is read in the default zone. With one, the instant is
            // kept, but the result is in the default zone.
            DateTime.parse(dateString, liigaApiDateTimeFormat)
        } catch (e: Exception) {
            // Any exception from parsing is rethrown as JsonSyntaxException, keeping the raw
            // element and the cause.
            throw JsonSyntaxException("Failed to parse date from jsonElement: $json", e)
        }
    }

    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type. ISO 8601
     *
     * @param dateTime the date-time object that needs to be converted to Json.
     * @param type the type of the Object
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(dateTime: DateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // A null value throws instead of being written as JSON null.
        if (dateTime == null) throw JsonSyntaxException("Cannot serialize null date.")
        val dateString = liigaApiDateTimeOutputFormat.print(dateTime)
        return JsonPrimitive(dateString)
    }
}
