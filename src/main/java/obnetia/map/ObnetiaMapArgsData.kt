package obnetia.map

import obnetia.model.ObnetiaUiState
import java.io.Serializable

/** The shops to show, and the key of the screen that asks for a shop to be chosen. */
data class ObnetiaMapArgsData(val requestKey: String, val shops: List<ObnetiaUiState>) : Serializable
