/*
 * Declares three icon-button sizes, the same three names as the button sizes.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconSizeType {
    SMALL,
    MEDIUM,
    LARGE,
}
