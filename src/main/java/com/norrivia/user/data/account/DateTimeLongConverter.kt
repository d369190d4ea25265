/*
 * Lets Gson read and write Joda DateTime values as epoch-millisecond numbers, turning unreadable
 * input and null values into null instead of failing.
 */
package com.norrivia.user.data.account

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Joda DateTime long millis value converter
 */
class DateTimeLongConverter : JsonDeserializer<DateTime?>, JsonSerializer<DateTime?> {

    /**
     * A non-numeric element makes asLong throw, and runCatching turns that into null. For example,
     * the number 1500 yields DateTime(1500L).
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? =
        runCatching { json.asLong }.getOrNull()?.let { DateTime(it) }

    override fun serialize(src: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? =
        src?.let { JsonPrimitive(it.millis) }
}
