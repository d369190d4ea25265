/*
 * An interface for sources that expose their single value as a property.
 */
package flowables

/** A source whose one value is known now. */
interface ScalarSource {
    val value: Any
}
