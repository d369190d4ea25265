/*
 * Names a three-argument TriFunction over nullable inputs that returns Any.
 */
package inflate

typealias BindingInflateFunction = callables.TriFunction<Any?, Any?, Any?, Any>
