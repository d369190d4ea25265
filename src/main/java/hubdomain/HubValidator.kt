package hubdomain

/**
 * HubValidator is an empty class whose instances hold no state.
 */
class HubValidator
