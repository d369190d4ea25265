/*
 * Declares eight badge style constants, including brand, status, neutral and ghost.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeStyle {
    BRAND, BRAND_ALT, SUCCESS, WARNING, DANGER, NEUTRAL, INFO, GHOST
}
