package com.google.gson

/**
 * A JSON number element of [value].
 */
class j_2(value: Long) : f_2(JsonPrimitive(value))
