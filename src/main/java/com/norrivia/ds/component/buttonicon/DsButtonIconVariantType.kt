/*
 * Declares four icon-button variants, the same names as the button variants.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconVariantType {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TERTIARY
}
