/*
 * Holds two RxJava functions for a limits load: a value is cast to ApiLimits and wrapped as
 * Loaded, and an error is wrapped as Failed.
 */
package user

import com.norrivia.user.data.rest.model.ApiLimits
import io.reactivex.rxjava3.functions.Function
import limits.LimitsResult

object UserFunctions {

    /** Loaded limits as their result. */
    @JvmField
    val toOutcome = Function<Any, Any> { LimitsResult.Loaded(it as ApiLimits) }

    /** A failed load as its result. */
    @JvmField
    val recover = Function<Throwable, Any> { LimitsResult.Failed(it) }
}
