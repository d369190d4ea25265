package hubdomain

/**
 * HubMapper is declared with no members and no constructor arguments.
 */
class HubMapper
