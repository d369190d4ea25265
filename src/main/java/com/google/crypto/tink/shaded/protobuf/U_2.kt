/*
 * Static helpers for joining strings, asynchronous EncryptedSharedPreferences writes, null checks
 * and building a subscribe failure's exception.
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.security.crypto.EncryptedSharedPreferences
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * In o, a null part is written as "null", so o(null, "b") gives "nullb". y and x write with apply,
 * so the disk write can finish after they return.
 */
object U_2 {

    /** [first] followed by [second]. */
    @JvmStatic
    fun o(first: String?, second: String?): String = first + second

    /** Writes [value] under [key] in [preferences]. */
    @JvmStatic
    fun y(preferences: EncryptedSharedPreferences, key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** Writes [value] under [key] in [preferences]. */
    @JvmStatic
    fun x(preferences: EncryptedSharedPreferences, key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /** Throws NullPointerException for a null [value]. */
    @JvmStatic
    fun B(value: kotlin.Any?) {
        if (value == null) throw NullPointerException()
    }

    /**
     * What a subscribe that failed throws: a fatal [error] is rethrown at once; any other goes to RxJava's error
     * handler and comes back as the cause of a NullPointerException with [message], the one error a subscribe may
     * throw.
     */
    @JvmStatic
    fun k(error: Throwable, handled: Throwable, message: String, cause: Throwable): NullPointerException {
        // Fatal errors such as VirtualMachineError are thrown from here before anything reaches
        // the plugin handler.
        Exceptions.throwIfFatal(error)
        RxJavaPlugins.onError(handled)
        return NullPointerException(message).apply { initCause(cause) }
    }
}
