package featureflag

/** A flag read once the flags' environment was ready. */
object SuccessStatus
