/*
 * Declares only two text-button sizes, with no LARGE, unlike the other buttons.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextSizeType {
    SMALL,
    MEDIUM,
}
