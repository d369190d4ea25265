package com.norrivia.user.data.model

import serialization.JsonName

enum class BonusCategoryType {

    /**
     * FREE_BET is the only constant and uses the string "7".
     */
    @JsonName("7") FREE_BET
}
