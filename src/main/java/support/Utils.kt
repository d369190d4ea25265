package support

/**
 * Helpers of key handling.
 */
object Utils {

    /** The key of an Android [keyCode], as key commands compare them. */
    @JvmStatic
    fun keyOf(keyCode: Int): Long = keyCode.toLong()
}
