package hubconfig

/**
 * HubConfig has no members; constructing it yields a bare object.
 */
class HubConfig
