/*
 * Decodes the game kind from its wire string and converts it to the domain GameType.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import com.norrivia.multiplatform.data.gaming.offer.domain.model.GameType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ApiGameKind {
    @SerialName(value = "generic")
    GENERIC,

    @SerialName(value = "live")
    LIVE,

    @SerialName(value = "bingo")
    BINGO,

    /**
     * The wire strings for the last two entries have no separators: goldenrace and nsoftvirtual.
     */
    @SerialName(value = "goldenrace")
    GOLDEN_RACE,

    @SerialName(value = "nsoftvirtual")
    NSOFT_VIRTUAL,
    ;

    /**
     * This when has no else, so adding an entry fails to compile until it gets a GameType branch.
     */
    internal fun toGameType(): GameType =
        when (this) {
            GENERIC -> GameType.GENERIC
            LIVE -> GameType.LIVE
            BINGO -> GameType.BINGO
            GOLDEN_RACE -> GameType.GOLDEN_RACE
            NSOFT_VIRTUAL -> GameType.NSOFT_VIRTUAL
        }
}
