/*
 * Decodes an info type from its wire string and converts it to the domain InfoType.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import com.norrivia.multiplatform.data.gaming.offer.domain.model.InfoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ApiInfoType {
    @SerialName(value = "vertical")
    VERTICAL,

    @SerialName(value = "license")
    LICENSE,

    /**
     * The wire string type decodes to GAME_TYPE.
     */
    @SerialName(value = "type")
    GAME_TYPE,
    ;

    /**
     * There is one branch per entry and no else, so each new entry needs its own mapping.
     */
    internal fun toInfoType(): InfoType =
        when (this) {
            GAME_TYPE -> InfoType.GAME_TYPE
            VERTICAL -> InfoType.VERTICAL
            LICENSE -> InfoType.LICENSE
        }
}
