package reactive

/** Takes a stream's values. */
interface Receiver {
    fun accept(value: Any?)
}
