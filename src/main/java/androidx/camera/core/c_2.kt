package androidx.camera.core

import org.joda.time.DateTime

/**
 * Date text of the compiled code: [A] writes a date with a Joda pattern, in the date's own zone.
 */
object c_2 {

    @JvmStatic
    fun A(pattern: String, date: DateTime): String = date.toString(pattern)
}
