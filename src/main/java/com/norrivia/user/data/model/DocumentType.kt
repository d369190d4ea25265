/*
 * Gson maps "IdentityCard" to ID_CARD and "Passport" to PASSPORT.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

enum class DocumentType {

    @SerializedName("IdentityCard") ID_CARD,

    @SerializedName("Passport") PASSPORT
}
