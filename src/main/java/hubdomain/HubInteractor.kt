package hubdomain

/**
 * Empty HubInteractor class: it declares no dependencies, state or methods.
 */
class HubInteractor
