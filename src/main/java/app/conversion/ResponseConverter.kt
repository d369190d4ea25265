/*
 * A single conversion from A to B; the return type is B itself.
 */
package app.conversion

/** Converts a response body of A to an Optional of B. */
interface ResponseConverter<A, B> {
    fun mapToOptional(t: A): B
}
