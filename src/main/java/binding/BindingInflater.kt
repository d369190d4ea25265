/*
 * Gives a name to the function type that builds a view binding of type T.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup

typealias BindingInflater<T> = callables.TriFunction<LayoutInflater, ViewGroup?, Boolean, T>
