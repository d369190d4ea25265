/*
 * Turns any error into LimitsResult.Failed, so a stream can emit it as a value; INSTANCE is one
 * shared object.
 */
package limits

import io.reactivex.rxjava3.functions.Function

/** A failure of the limits refresh, as its result. */
class LimitsResultMapper : Function<Throwable, Any> {

    override fun apply(error: Throwable): Any = LimitsResult.Failed(error)

    companion object {
        @JvmField
        val INSTANCE = LimitsResultMapper()
    }
}
