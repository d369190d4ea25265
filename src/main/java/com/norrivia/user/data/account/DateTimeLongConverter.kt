package com.norrivia.user.data.account

import com.google.gson.e_2
import com.google.gson.f_2
import com.google.gson.j_2
import com.google.gson.k_2
import app.storage.TaggedDispatcher
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Joda DateTime long millis value converter
 */
class DateTimeLongConverter : e_2<DateTime?>, k_2<DateTime?> {

    /**
     * Any exception while reading the element gives null instead of failing deserialization.
     */
    override fun a(json: f_2, typeOfT: Type, context: TaggedDispatcher): DateTime? =
        runCatching { json.m() }.getOrNull()?.let { DateTime(it) }

    /**
     * A null DateTime serializes to null.
     */
    override fun b(src: DateTime?, context: TaggedDispatcher?): f_2? =
        src?.let { j_2(it.millis) }
}
