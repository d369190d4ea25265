/*
 * Decodes a baccarat winner as player, banker or tie, accepting upper, lower or title case
 * spelling of each.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class ApiBaccaratWinner {
    @JsonNames("PLAYER", "player", "Player")
    PLAYER,
    @JsonNames("BANKER", "banker", "Banker")
    BANKER,
    @JsonNames("TIE", "tie", "Tie")
    TIE,
}
