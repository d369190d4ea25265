package bonus.history

import java.time.Instant

internal fun Instant.toMillis(): Long = toEpochMilli()
