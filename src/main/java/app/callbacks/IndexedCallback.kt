package app.callbacks

/** A destination of the app's navigation, by its [index]: 18 is the home screen after signing up. */
data class IndexedCallback(val index: Int)
