package spin

/** Which spin games the user may play. */
data class SpinGameState(val primaryAvailable: Boolean, val secondaryAvailable: Boolean)
