/*
 * A mutable map of properties, empty at first, that allows null values.
 */
package analytics

/** The analytics session, with the properties that its events carry. */
class AnalyticsSession {
    val propertyStore: MutableMap<String, Any?> = mutableMapOf()
}
