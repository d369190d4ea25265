package com.google.gson

import app.storage.TaggedDispatcher
import java.lang.reflect.Type

/**
 * A Gson serializer under the name the compiled code gives it: [b] writes a value of type T as an element, null
 * as JSON null.
 */
interface k_2<T> : JsonSerializer<T> {

    fun b(src: T, context: TaggedDispatcher?): f_2?

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        b(src, TaggedDispatcher(context))?.element ?: JsonNull.INSTANCE
}
