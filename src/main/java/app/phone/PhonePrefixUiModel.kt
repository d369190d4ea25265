package app.phone

/** A phone prefix row: the country, dial code, country code, flag image and whether it is a popular one. */
data class PhonePrefixUiModel(val country: String, val dialCode: String, val iso3: String, val flagUrl: String, val popular: Boolean)
