/*
 * Wire values for the audience, authenticated or anonymous. Each value repeats its serial name, so
 * code can use the string directly.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ApiAudience(public val value: String) {

    @SerialName(value = "authenticated")
    AUTHENTICATED("authenticated"),

    @SerialName(value = "anonymous")
    ANONYMOUS("anonymous"),
}
