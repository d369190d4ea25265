/*
 * Joins the args with spaces, writing nulls as "null", into one Logcat line; any level at or below
 * 1, negatives included, logs as INFO.
 */
package camera

import android.util.Log

/** The camera's log, under [tag]: level 1 is info, higher ones warnings. */
class CameraLog(private val tag: String) {
    fun log(level: Int, args: Array<Any?>) {
        Log.println(if (level <= 1) Log.INFO else Log.WARN, tag, args.joinToString(" "))
    }
}
