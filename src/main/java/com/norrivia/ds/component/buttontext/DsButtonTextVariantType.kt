/*
 * Declares four text-button variants, the same names as the button variants.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextVariantType {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TERTIARY
}
