/*
 * Declares two icon-button background constants: elevation or a plain color.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconBackgroundType {
    ELEVATION,
    COLOR,
}
