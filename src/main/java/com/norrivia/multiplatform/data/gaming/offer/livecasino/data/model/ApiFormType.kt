/*
 * Reads and writes each form entry as a one-letter code: "R", "L" or "T".
 */
package com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiFormType {
    @SerialName("R")
    RIGHT,
    @SerialName("L")
    LEFT,
    @SerialName("T")
    TIE,
}
