/*
 * Holds the single live casino subtype, written and read as "freebet".
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiLiveCasinoSubType {
    @SerialName("freebet")
    FREE_BET,
}
