/*
 * Gson model for the account_reference key. The private field is read through getAccountReference
 * and stays null when the key is absent.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

data class LastBankAccountMetaData (
    @SerializedName("account_reference")
    private val accountReference: String? = null
) {

    fun getAccountReference(): String? {
        return accountReference
    }

    override fun toString(): String {
        return "LastBankAccountMetaData(accountReference=$accountReference)"
    }
}
