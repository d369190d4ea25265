/*
 * Declares three badge sizes, ordered from SMALL to LARGE by declaration.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeSize {
    SMALL, MEDIUM, LARGE
}
