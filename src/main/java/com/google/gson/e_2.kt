package com.google.gson

import app.storage.TaggedDispatcher
import java.lang.reflect.Type

/**
 * A Gson deserializer under the name the compiled code gives it: [a] reads the value of type T from an element.
 */
interface e_2<T> : JsonDeserializer<T> {

    fun a(json: f_2, typeOfT: Type, context: TaggedDispatcher): T

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T =
        a(f_2(json), typeOfT, TaggedDispatcher(context))
}
