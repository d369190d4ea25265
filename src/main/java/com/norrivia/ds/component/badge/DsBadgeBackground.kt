/*
 * Declares two badge background constants: elevation or a plain color.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeBackground {
    ELEVATION,
    COLOR
}
