package handlers

/**
 * The handler of results.
 */
class ResultHandler
