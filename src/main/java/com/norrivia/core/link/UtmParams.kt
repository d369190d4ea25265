package com.norrivia.core.link

/**
 * The UTM attribution parameters of the link that opened the app.
 */
data class UtmParams(
    val campaign: String?,
    val source: String?,
    val medium: String?,
    val content: String?,
    val terms: String?,
)
