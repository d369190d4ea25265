package results

/**
 * A result that a result listener is told of.
 */
class ResultEvent
