/*
 * Enumerates five product verticals, HOME through JACKPOT_HUB, as plain constants.
 */
package com.norrivia.casino.feature.common.vertical.model

enum class ProductVertical {
    HOME,
    CASINO,
    DICE,
    LIVE_CASINO,
    JACKPOT_HUB
}
