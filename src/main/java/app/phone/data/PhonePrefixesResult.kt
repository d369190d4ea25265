package app.phone.data

import com.norrivia.user.data.rest.model.ApiPhonePrefix

/** The phone prefixes from the backend. */
data class PhonePrefixesResult(val prefixes: List<ApiPhonePrefix>)
