package com.norrivia.user.data.rest.model

/** A country's phone prefix: the country's name and code, the dial code and whether it is a popular one. */
data class ApiPhonePrefix(val countryName: String?, val dialCode: String?, val countryCode: String?, val popular: Boolean?)
