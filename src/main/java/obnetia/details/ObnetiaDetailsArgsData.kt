package obnetia.details

import obnetia.model.ObnetiaUiState
import java.io.Serializable

/** The shop to show, and the key of the screen that asks for a shop to be chosen. */
data class ObnetiaDetailsArgsData(val requestKey: String, val obnetia: ObnetiaUiState) : Serializable
