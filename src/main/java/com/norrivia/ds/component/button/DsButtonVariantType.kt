/*
 * Declares four button variant constants, PRIMARY_ALT placed right after PRIMARY.
 */
package com.norrivia.ds.component.button

enum class DsButtonVariantType {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    TERTIARY
}
