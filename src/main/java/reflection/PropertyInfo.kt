/*
 * Declares getName, which gives a property's name through a function rather than a Kotlin
 * property.
 */
package reflection

/** A delegated property, by its name. */
interface PropertyInfo {
    fun getName(): String
}
