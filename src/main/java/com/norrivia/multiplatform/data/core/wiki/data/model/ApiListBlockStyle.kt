/*
 * Decodes a list block's style from the wire strings ordered and unordered into two entries.
 */
package com.norrivia.multiplatform.data.core.wiki.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "style")
public enum class ApiListBlockStyle {
    @SerialName(value = "ordered")
    ORDERED,

    @SerialName(value = "unordered")
    UNORDERED
}
