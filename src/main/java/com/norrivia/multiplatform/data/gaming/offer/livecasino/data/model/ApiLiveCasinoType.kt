/*
 * Names each live casino game type as it appears in JSON.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class ApiLiveCasinoType {
    @SerialName("blackjack")
    BLACKJACK,
    @SerialName("roulette")
    ROULETTE,
    /**
     * SerialName entries both read and write their lowercase name, while JsonNames entries only
     * add spellings for decoding, so "poker" and "holdem" both give HOLDEM, but HOLDEM encodes as
     * its constant name.
     */
    @JsonNames("holdem", "poker")
    HOLDEM,
    @SerialName("topcard")
    TOP_CARD,
    @SerialName("megawheel")
    MEGAWHEEL,
    @JsonNames("andarBahar", "andarbahar")
    ANDAR_BAHAR,
    @JsonNames("sicBo", "sicbo")
    SIC_BO,
    @JsonNames("dragonTiger", "dragontiger")
    DRAGON_TIGER,
    @JsonNames("sweetBonanza", "sweetbonanza")
    SWEET_BONANZA,
    @SerialName("baccarat")
    BACCARAT,
    @JsonNames("boomCity", "boomcity")
    BOOM_CITY,
}
