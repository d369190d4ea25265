/*
 * Decodes a Boom City round result, which is either a multiplier or a named bonus, from several
 * spellings of each.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class ApiBoomCityResult {
    /**
     * A bare number also matches, so "1", "1x" and "1X" all decode to TIMES_ONE, while encoding
     * still writes the constant name.
     */
    @JsonNames("1x", "1X", "1")
    TIMES_ONE,
    @JsonNames("2x", "2X", "2")
    TIMES_TWO,
    @JsonNames("5x", "5X", "5")
    TIMES_FIVE,
    @JsonNames("Blank", "BLANK", "blank")
    BLANK,
    @JsonNames("Lucky Drop", "LUCKY DROP", "lucky drop", "Lucky drop")
    LUCKY_DROP,
    @JsonNames("Dice Battle", "DICE BATTLE", "dice battle", "Dice battle")
    DICE_BATTLE,
    @JsonNames("Boom or Bust", "BOOM OR BUST", "boom or bust", "Boom or bust")
    BOOM_OR_BUST,
    @JsonNames("Power Up", "POWER UP", "power up", "Power up")
    POWER_UP,
}
