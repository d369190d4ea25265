/*
 * Declares three button sizes, ordered from SMALL to LARGE by declaration.
 */
package com.norrivia.ds.component.button

enum class DsButtonSizeType {
    SMALL,
    MEDIUM,
    LARGE,
}
