package flags

/**
 * A measurement feature flag of Play services: [a] is its value, the default one here.
 */
class MeasurementFlag(private val value: Any?) {
    fun a(): Any? = value
}
