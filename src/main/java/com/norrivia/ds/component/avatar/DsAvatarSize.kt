/*
 * Declares five avatar sizes; declaration order runs from smallest to largest.
 */
package com.norrivia.ds.component.avatar

enum class DsAvatarSize {
    EXTRA_SMALL, SMALL, MEDIUM, LARGE, EXTRA_LARGE
}
