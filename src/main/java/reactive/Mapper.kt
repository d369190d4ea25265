/*
 * Declares a one-way conversion from a value of type T to a value of type R.
 */
package reactive

/**
 * Maps a value of type T to one of type R.
 */
interface Mapper<T, R> {
    fun apply(value: T): R
}
