/*
 * Declares three divider emphasis levels, ordered from HIGH down to LOW.
 */
package com.norrivia.ds.component.dividerline

enum class DsDividerLineEmphasisType {
    HIGH,
    MEDIUM,
    LOW,
}
