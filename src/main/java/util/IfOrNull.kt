package util

/** What [block] gives when [condition] holds, else null. */
inline fun <T> ifOrNull(condition: Boolean, block: () -> T): T? = if (condition) block() else null
