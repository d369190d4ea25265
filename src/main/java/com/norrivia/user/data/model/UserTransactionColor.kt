/*
 * Gson maps lower-case "red" and "green" to the upper-case constants.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName
import markers.EnumMarker

@EnumMarker
enum class UserTransactionColor {

    @SerializedName("red") RED,
    @SerializedName("green") GREEN
}
