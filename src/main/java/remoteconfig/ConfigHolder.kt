package remoteconfig

/** The remote config in use. */
class ConfigHolder(var current: Any? = null)
