package util

object ArrayUtils {

    /** Copies [source]'s bytes from [start] to [end] into [destination] at [destinationOffset]. */
    @JvmStatic
    fun copyInto(source: ByteArray, destinationOffset: Int, start: Int, destination: ByteArray, end: Int) {
        source.copyInto(destination, destinationOffset, start, end)
    }
}
