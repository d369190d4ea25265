/*
 * A generic three-argument callable that is invoked as f(a, b, c).
 */
package callables

/**
 * A function of three arguments, for the function references that inflate view bindings.
 */
interface TriFunction<A, B, C, R> {
    operator fun invoke(a: A, b: B, c: C): R
}
