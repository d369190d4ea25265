package hubdomain

/**
 * HubFormatter declares no members, so it carries no behaviour of its own.
 */
class HubFormatter
