package registration.model

/**
 * The card that offers to scan an identity document: its description and its button's title.
 */
data class ScanIdData(val description: CharSequence, val buttonTitle: CharSequence)
