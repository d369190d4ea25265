/*
 * Wraps RxJava's fatal-error check in a static helper that Java code can call.
 */
package app.errors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {

    /** Throws [error] on when the VM cannot go on after it (as RxJava's throwIfFatal). */
    @JvmStatic
    fun rethrowIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)
}
