/*
 * Closed set of labels that a game's info entry can carry.
 */
package com.norrivia.multiplatform.data.gaming.offer.domain.model

/**
 * The kind of an info entry of a game.
 */
enum class InfoType {
    GAME_TYPE,
    VERTICAL,
    LICENSE,
}
