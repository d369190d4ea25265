/*
 * Decodes a vertical from its wire string. value holds the same string for use outside the
 * serializer.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ApiVertical(
    public val value: String,
) {
    @SerialName(value = "dice")
    DICE("dice"),

    @SerialName(value = "casino")
    CASINO("casino"),

    /**
     * The wire string has no separator: livecasino.
     */
    @SerialName(value = "livecasino")
    LIVE_CASINO("livecasino"),

    @SerialName(value = "home")
    HOME("home"),

    @SerialName(value = "jackpothub")
    JACKPOT_HUB("jackpothub"),
}
