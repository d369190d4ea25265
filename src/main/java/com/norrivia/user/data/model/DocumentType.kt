package com.norrivia.user.data.model

import serialization.JsonName

/**
 * The serialized names differ from the constants, e.g. ID_CARD uses "IdentityCard".
 */
enum class DocumentType {

    @JsonName("IdentityCard") ID_CARD,

    @JsonName("Passport") PASSPORT
}
