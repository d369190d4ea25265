/*
 * Builds one debug line for Log2; a null value appears as the text "null".
 */
package logutil

object LogFormat {
    /** Logs [prefix] followed by [value] under [tag] in the push SDK's log. */
    fun debugConcat(prefix: String, value: Any?, tag: String) = logging.Log2.d(tag, prefix + value)
}
