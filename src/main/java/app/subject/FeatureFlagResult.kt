package app.subject

/** A feature flag's value as read: the flag's [key] and its value, null when unset. */
class FeatureFlagResult<T>(val key: String, private val value: T?) {
    fun value(): T? = value
}
