/*
 * Holds one shared QuirkSet built from an empty list, so every get on it returns null.
 */
package quirks

/** The quirks of the device the app runs on. */
object QuirkRegistry {
    val instance = QuirkSet(emptyList())
}
