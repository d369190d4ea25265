/*
 * Enumerates the markets an app build can be made for.
 */
package com.norrivia.core.model

/**
 * The market that an app is built for.
 */
enum class CountryType {
    SERBIA, BULGARIA, NAPOLEON, NAPOLEON_DICE, DOTCOM
}
