/*
 * Decodes the Dragon Tiger winner as dragon, tiger or tie, accepting upper, lower or title case
 * spelling of each.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class ApiDragonTigerWinner {
    @JsonNames("DRAGON", "Dragon", "dragon")
    DRAGON,
    @JsonNames("TIGER", "Tiger", "tiger")
    TIGER,
    @JsonNames("TIE", "Tie", "tie")
    TIE,
}
