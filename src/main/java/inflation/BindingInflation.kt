/*
 * Creates a row binding by calling the given TriFunction with the parent's LayoutInflater, the
 * parent itself and false.
 */
package inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import callables.TriFunction

object BindingInflation {

    /** The binding of a row for [parent], inflated with the parent's inflater and not attached to it. */
    fun <B> inflate(parent: ViewGroup, inflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, B>): B? =
        inflater(LayoutInflater.from(parent.context), parent, false)
}
