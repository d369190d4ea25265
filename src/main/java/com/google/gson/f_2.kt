package com.google.gson

/**
 * A JSON element as the compiled code reads it: [m] is its number as a Long.
 */
open class f_2(val element: JsonElement) {

    fun m(): Long = element.asLong
}
