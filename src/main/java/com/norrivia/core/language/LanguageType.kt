/*
 * Lists the languages of the app's texts by ISO code; fromCode needs an exact, case-sensitive
 * match and returns null otherwise, so "SR" or "sr-Latn" gives null.
 */
package com.norrivia.core.language

/**
 * A language of the app's texts: its ISO [code] and, where the language is written in more than one script, the
 * [scriptCode] of the one the app uses.
 */
enum class LanguageType(val code: String, val scriptCode: String?) {
    SERBIAN("sr", "Latn"),
    ENGLISH("en", null);

    companion object {
        fun fromCode(code: String): LanguageType? = entries.find { it.code == code }
    }
}
