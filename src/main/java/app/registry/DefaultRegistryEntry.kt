package app.registry

/** The registry's default entry. */
class DefaultRegistryEntry
