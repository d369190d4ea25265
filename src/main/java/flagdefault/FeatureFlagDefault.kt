package flagdefault

/** What a feature flag [key] reads when it is unset: [defaultValue], its value of [type]. */
class FeatureFlagDefault(val type: Class<*>, val defaultValue: Any?, val key: String)
