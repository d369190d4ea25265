/*
 * Lets Gson write and read Joda DateTime values as strings in one fixed pattern, always in UTC.
 * serialize prints with the shared formatter and deserialize parses with it. A parse failure is
 * wrapped in JsonParseException, so Gson reports it like any other malformed JSON.
 */
package com.norrivia.core.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type

/**
 * Gson adapter of Joda DateTime as a text in UTC written with [pattern]; a text that does not fit it fails the read.
 */
class DateTimeConverter(pattern: String) : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * withZoneUTC prints every value in UTC whatever its own zone, and parsed values come back in
     * UTC.
     */
    private val formatter = DateTimeFormat.forPattern(pattern).withZoneUTC()

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(formatter.print(src))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        try {
            formatter.parseDateTime(json.asString)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException("Not a date: $json", e)
        }
}
