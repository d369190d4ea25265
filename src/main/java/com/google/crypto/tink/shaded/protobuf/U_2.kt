package com.google.crypto.tink.shaded.protobuf

object U_2 {

    /** [first] followed by [second]. */
    @JvmStatic
    fun o(first: String?, second: String?): String = first + second
}
