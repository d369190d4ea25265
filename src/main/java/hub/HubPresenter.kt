package hub

/**
 * Declares HubPresenter as an empty class that holds no state or behaviour.
 */
class HubPresenter
