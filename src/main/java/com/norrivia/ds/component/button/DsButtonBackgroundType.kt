/*
 * Declares two button background constants, matching the badge and icon-button sets.
 */
package com.norrivia.ds.component.button

enum class DsButtonBackgroundType {
    ELEVATION,
    COLOR,
}
