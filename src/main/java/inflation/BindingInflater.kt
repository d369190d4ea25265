package inflation

/** A callback of three arguments, such as the parent, an item and its index of a list's child views. */
typealias BindingInflater = callables.TriFunction<Any, Any, Any, Any>
