package com.norrivia.user.data.model

import markers.EnumMarker
import serialization.JsonName

/**
 * The serialized names are the lowercase forms "red" and "green".
 */
@EnumMarker
enum class UserTransactionColor {

    @JsonName("red") RED,
    @JsonName("green") GREEN
}
