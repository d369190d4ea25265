package model

/**
 * The toggle that shows or hides the form to fill in by hand, with the drawable of its state.
 */
data class ManualEntryData(val title: CharSequence, val icon: Int)
