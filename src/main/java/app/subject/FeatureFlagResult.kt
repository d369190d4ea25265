/*
 * Wraps one flag read; the value stays private and is reached only through value().
 */
package app.subject

/**
 * A feature flag's value as read: the flag's [key] and its value, null when unset, with the [status] of the flags'
 * environment it was read in.
 */
class FeatureFlagResult<T>(val key: String, private val value: T?, val status: Any = featureflag.SuccessStatus) {
    fun value(): T? = value
}
