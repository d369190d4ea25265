package reactive

/**
 * An event of a stream that a callback is told of.
 */
interface StreamEvent
