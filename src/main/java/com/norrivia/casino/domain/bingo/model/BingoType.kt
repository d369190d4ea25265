/*
 * Enumerates four bingo variants, distinguished by ball count, as plain constants.
 */
package com.norrivia.casino.domain.bingo.model

enum class BingoType {
    NINETY_BALL,
    EIGHTY_BALL,
    SEVENTY_FIVE_BALL,
    THIRTY_BALL,
}
