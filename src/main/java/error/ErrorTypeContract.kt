package error

/**
 * A kind of load error that a screen tells apart.
 */
interface ErrorTypeContract
