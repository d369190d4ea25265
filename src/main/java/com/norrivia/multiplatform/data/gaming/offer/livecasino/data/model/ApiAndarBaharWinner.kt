/*
 * Decodes the Andar Bahar winning side, accepting upper, lower or title case spelling of each.
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class
ApiAndarBaharWinner {
    @JsonNames("ANDAR", "andar", "Andar")
    ANDAR,
    @JsonNames("BAHAR", "bahar", "Bahar")
    BAHAR,
}
