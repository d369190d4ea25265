/*
 * Gives Java callers a static route into RxJava's global error handler.
 */
package app.errors.hooks

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorHooks {

    /** Hands an error that no one can take to RxJava's error handler. */
    @JvmStatic
    fun report(error: Throwable) = RxJavaPlugins.onError(error)
}
