/*
 * Holds a pass-through stream mapper that returns each update unchanged.
 */
package app.streams

import io.reactivex.rxjava3.functions.Function

object Mappers {

    /** An update as it arrives. */
    @JvmField
    val DEFAULT = Function<Any, Any> { it }
}
