/*
 * Enumerates two game launch kinds, GENERIC and BINGO, carrying no extra data.
 */
package com.norrivia.casino.feature.common.game.model

enum class LaunchGameType {
    GENERIC,
    BINGO
}
