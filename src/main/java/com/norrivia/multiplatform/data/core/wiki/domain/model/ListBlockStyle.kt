/*
 * Domain list style, ordered or unordered, with no serialization names.
 */
package com.norrivia.multiplatform.data.core.wiki.domain.model

public enum class ListBlockStyle {
    ORDERED,
    UNORDERED,
}
