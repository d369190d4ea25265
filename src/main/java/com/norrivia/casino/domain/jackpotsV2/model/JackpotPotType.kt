/*
 * Enumerates three jackpot pot types: two progressive kinds and one fixed.
 */
package com.norrivia.casino.domain.jackpotsV2.model

enum class JackpotPotType {
    NORMAL_PROGRESSIVE,
    TIMED_PROGRESSIVE,
    NORMAL_FIXED,
}
