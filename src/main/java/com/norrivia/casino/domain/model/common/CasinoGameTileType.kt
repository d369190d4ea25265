/*
 * Enumerates two casino game tile shapes, DEFAULT and SQUARE, without data.
 */
package com.norrivia.casino.domain.model.common

enum class CasinoGameTileType {
    DEFAULT,
    SQUARE,
}
