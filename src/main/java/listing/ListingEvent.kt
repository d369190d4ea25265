package listing

/** An event of a listing's presenter for its screen: a message to show. */
data class ListingEvent(val message: CharSequence)
