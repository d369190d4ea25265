package com.google.gson

import java.lang.reflect.Type

/** The app's Gson: `e` reads JSON as [type]. */
class b_2(private val gson: Gson) {
    fun <T> e(type: Type, json: String): T = gson.fromJson(json, type)
}
