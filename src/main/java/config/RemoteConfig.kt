package config

/** The remote config in use: where the static content (images) is served from. */
class RemoteConfig(val staticContentUrl: String = "")
