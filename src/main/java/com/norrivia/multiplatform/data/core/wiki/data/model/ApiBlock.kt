/*
 * Describes content blocks as decoded with kotlinx.serialization. Each block pairs an optional id
 * and a Type tag with a payload whose class is bound to the nested Data interface. Type maps the
 * wire strings to Kotlin names.
 */
package com.norrivia.multiplatform.data.core.wiki.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed interface ApiBlock<Data : ApiBlock.Data> {

    public val id: String?
    public val type: Type
    public val data: Data

    @Serializable
    @SerialName(value = "type")
    public enum class Type {
        /**
         * The wire name is header, not heading.
         */
        @SerialName(value = "header")
        HEADING,

        @SerialName(value = "paragraph")
        PARAGRAPH,

        @SerialName(value = "image")
        IMAGE,

        @SerialName(value = "table")
        TABLE,

        /**
         * Flat lists decode from list; lists with nesting decode from nestedlist. Raw markup
         * arrives as raw and becomes RAW_HTML.
         */
        @SerialName(value = "list")
        LIST,

        @SerialName(value = "nestedlist")
        NESTED_LIST,

        @SerialName(value = "button")
        BUTTON,

        @SerialName(value = "raw")
        RAW_HTML,
    }

    @Serializable
    @SerialName(value = "data")
    public sealed interface Data
}
