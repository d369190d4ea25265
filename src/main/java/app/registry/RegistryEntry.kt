package app.registry

/** An entry of the component registry. */
class RegistryEntry
