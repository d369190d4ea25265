package hubdomain

/**
 * Declares HubRepository as a class with no members and a default constructor.
 */
class HubRepository
