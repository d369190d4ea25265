/*
 * Declares two text-button background constants: elevation or a plain color.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextBackgroundType {
    ELEVATION,
    COLOR,
}
