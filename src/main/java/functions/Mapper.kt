/*
 * A one-argument function interface from a nullable value to another.
 */
package functions

/**
 * Maps a value to another.
 */
interface Mapper {
    fun apply(o: Any?): Any?
}
