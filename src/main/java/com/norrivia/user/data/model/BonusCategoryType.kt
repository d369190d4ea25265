/*
 * Gson reads the string "7" into FREE_BET, the only category.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

enum class BonusCategoryType {

    @SerializedName("7") FREE_BET
}
