package promotion.available.mapper

import java.time.Instant

internal fun Instant.toEpochMillis(): Long = toEpochMilli()
