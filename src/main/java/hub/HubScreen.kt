package hub

/**
 * HubScreen is declared empty: it has no constructor parameters, fields or methods.
 */
class HubScreen
