/*
 * Wraps the nested meta_data object as LastBankAccountMetaData, read through getMetaData. toString
 * prints the nested object through its own toString.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

data class LastBankAccountUsed (
    @SerializedName("meta_data")
    private val metaData: LastBankAccountMetaData? = null
) {

    fun getMetaData(): LastBankAccountMetaData? {
        return metaData
    }

    override fun toString(): String {
        return "LastBankAccountUsed(metaData=$metaData)"
    }
}
