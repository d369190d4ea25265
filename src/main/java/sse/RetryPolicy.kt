package sse

/** A stream is retried [maxRetries] times, [delaySeconds] after each failure. */
class RetryPolicy(val maxRetries: Long, val delaySeconds: Int)
