package hubstate

/**
 * HubStateHolder declares nothing, so it holds no state of its own.
 */
class HubStateHolder
