package errors

/** An error whose screen shows it marked as flagged. */
class FlaggedError(message: String?, val isFlagged: Boolean) : Exception(message)
