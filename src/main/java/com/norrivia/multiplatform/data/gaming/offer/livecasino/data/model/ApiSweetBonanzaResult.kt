/*
 * Decodes a Sweet Bonanza result, which is either a multiplier or a named bonus.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class ApiSweetBonanzaResult {
    /**
     * Multipliers use SerialName, so ONE encodes and decodes as "1" only.
     */
    @SerialName("1")
    ONE,
    @SerialName("2")
    TWO,
    @SerialName("5")
    FIVE,
    /**
     * Bonus names accept title, upper, lower and sentence case, yet encode as the constant name,
     * such as CANDY_DROP.
     */
    @JsonNames("Candy Drop", "CANDY DROP", "candy drop", "Candy drop")
    CANDY_DROP,
    @JsonNames("Bubble Surprise", "BUBBLE SURPRISE", "bubble surprise", "Bubble surprise")
    BUBBLE_SURPRISE,
    @JsonNames("Sweet Spins", "SWEET SPINS", "sweet spins", "Sweet spins")
    SWEET_SPINS,
    @JsonNames("Sugar Bomb", "SUGAR BOMB", "sugar bomb", "Sugar bomb")
    SUGAR_BOMB,
}
