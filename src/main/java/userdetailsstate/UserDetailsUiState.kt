package userdetailsstate

/** The user's phone: the country's [flag] (its code) when known, the number and its prefix. */
data class UserDetailsUiState(val flag: String?, val phoneNumber: String?, val phonePrefix: String?)
