package failures

/** A failure after which retrying cannot help. */
class FatalFailure(message: String?) : RuntimeException(message)
