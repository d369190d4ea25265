package hubcache

/**
 * HubCache is an empty class; it has no fields and defines no methods.
 */
class HubCache
