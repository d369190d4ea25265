/*
 * The two presentation levels a screen can be opened with.
 */
package com.norrivia.core.navigation.model

/**
 * How a screen opens: MODAL above everything, DEFAULT above the tabs.
 */
enum class Modality {
    DEFAULT,
    MODAL,
}
