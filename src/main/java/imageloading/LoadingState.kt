package imageloading

/** An image that is loading, shown as its [placeholder] meanwhile. */
data class LoadingState(val placeholder: Any?)
