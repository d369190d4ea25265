package identity

/**
 * IdentityProvider is an empty class with no fields or methods.
 */
class IdentityProvider
