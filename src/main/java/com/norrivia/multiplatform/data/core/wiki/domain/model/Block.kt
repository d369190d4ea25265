/*
 * Domain form of a content block: an optional id plus a Kind tag, with no serialization names.
 */
package com.norrivia.multiplatform.data.core.wiki.domain.model

public sealed interface Block {

    public val id: String?
    public val kind: Kind

    public enum class Kind {
        HEADING,
        PARAGRAPH,
        IMAGE,
        TABLE,
        NESTED_LIST,
        LIST,
        BUTTON,
        RAW_HTML,
    }
}
