/*
 * Declares a single call, get, that returns a value which may be null.
 */
package providers

/**
 * Gives a value.
 */
interface ValueProvider {
    fun get(): Any?
}
