package app.phone

/** The phone prefixes to choose from. */
data class PhonePrefixListUiState(val prefixes: List<PhonePrefixUiModel>)
