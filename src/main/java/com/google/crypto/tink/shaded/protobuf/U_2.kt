package com.google.crypto.tink.shaded.protobuf

import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object U_2 {

    /**
     * What a subscribe that failed throws: a fatal [error] is rethrown at once; any other goes to RxJava's error
     * handler and comes back as the cause of a NullPointerException with [message], the one error a subscribe may
     * throw.
     */
    @JvmStatic
    fun k(error: Throwable, handled: Throwable, message: String, cause: Throwable): NullPointerException {
        Exceptions.throwIfFatal(error)
        RxJavaPlugins.onError(handled)
        return NullPointerException(message).apply { initCause(cause) }
    }
}
