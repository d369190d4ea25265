/*
 * An untyped three-argument callable, invoked as f(p0, p1, p2), that must return a non-null
 * result.
 */
package callbacks

/**
 * Inflates a view binding from a LayoutInflater, an optional parent and whether to attach to it.
 */
interface BindingInflater {
    operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any
}
