package remoteconfig

/**
 * A fetched remote config [pending] activation in [store]; [alwaysApply] activates it even when the fetch failed.
 */
class ConfigActivation(val store: ConfigHolder, val pending: Any?, val alwaysApply: Boolean)
