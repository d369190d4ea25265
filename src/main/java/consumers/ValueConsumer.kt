/*
 * Declares a single-method contract that receives any nullable value.
 */
package consumers

/**
 * Takes a value.
 */
interface ValueConsumer {
    fun accept(t: Any?)
}
