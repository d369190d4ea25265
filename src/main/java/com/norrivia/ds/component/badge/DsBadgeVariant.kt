/*
 * Declares two badge variant constants, PRIMARY and SECONDARY, with a trailing comma.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeVariant {
    PRIMARY,
    SECONDARY,
}
