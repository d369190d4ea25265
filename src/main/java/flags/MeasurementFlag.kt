/*
 * Holds a value fixed at construction and returns it unchanged from get.
 */
package flags

/**
 * A measurement feature flag of Play services: [get] is its value, the default one here.
 */
class MeasurementFlag(private val value: Any?) {
    fun get(): Any? = value
}
