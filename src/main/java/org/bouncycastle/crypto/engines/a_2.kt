/*
 * Inline helpers for Koin setup and list building. x indexes a factory in its module and pairs the
 * two as the KoinDefinition that further binding calls chain on. n and d are used one after the
 * other: n appends a row and returns a builder seeded with a key prefix, and d extends that
 * builder with a type to key a space row. i, f and t build a key, wrap a cause and check for null.
 */
package org.bouncycastle.crypto.engines

import adapter.AdapterItem
import adapter.AdapterItemViewType
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Helpers that the compiled code shares: [x] indexes a definition in its module and gives its KoinDefinition. The
 * module and factory repeat the receiver and the last string is the name of its null check. It is inline: Robolectric
 * loads org.bouncycastle classes outside its sandbox, where they must not link Koin's classes.
 */
object a_2 {

    inline fun <T> x(module: Module, factory: InstanceFactory<T>, definitionModule: Module, definitionFactory: InstanceFactory<T>, name: String): KoinDefinition<T> {
        // Without this step, a lookup by the definition's primary type would not find the factory.
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }

    /** [prefix] followed by [index], a list row's key. */
    inline fun i(index: Int, prefix: String): String = prefix + index
    /** A NullPointerException with [message] caused by [cause], as RxJava reports a failed subscribeActual. */
    inline fun f(error: Throwable, message: String, cause: Throwable): NullPointerException =
        NullPointerException(message).apply { initCause(cause) }

    /** Adds a row of [viewType] with [data] and [id] to [list]; gives [prefix] to start the key of the space below. */
    inline fun n(viewType: AdapterItemViewType, data: Any?, id: String?, list: MutableList<in AdapterItem<AdapterItemViewType, Any?>>, prefix: String): StringBuilder {
        list.add(AdapterItem(viewType, data, id))
        // d appends to this same builder, so prefix "row_" and type 2 give the key "row_2".
        // Reusing one builder for two spaces would join both types in the second key.
        return StringBuilder(prefix)
    }

    /** A space of [spaceType] keyed by [prefix] and [type], with Kotlin's default mask: bit 0 leaves out [data]. */
    inline fun d(prefix: StringBuilder, type: Any, spaceType: AdapterItemViewType, data: Any?, mask: Int): AdapterItem<AdapterItemViewType, Any?> =
        AdapterItem(spaceType, data.takeIf { mask and 1 == 0 }, prefix.append(type).toString())

    /** Throws NullPointerException for a null [value]. */
    inline fun t(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
