/*
 * Lists four bingo ball-count filters plus an ALL option covering them together.
 */
package com.norrivia.casino.feature.bingo.list.model

enum class BingoGameFilterType {
    NINETY_BALL,
    EIGHTY_BALL,
    SEVENTY_FIVE_BALL,
    THIRTY_BALL,
    ALL,
}
