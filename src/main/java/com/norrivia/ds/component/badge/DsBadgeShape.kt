/*
 * Declares two badge shape constants, a pill or a rectangle.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeShape {
    PILL, RECTANGLE
}
