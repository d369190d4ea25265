package app.reactive.errors

/** Two errors that happened one while handling the other. */
class CombinedException(vararg val errors: Throwable) : RuntimeException(errors.joinToString { it.toString() })
