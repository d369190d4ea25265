package extensions

/** What [block] gives when this is true, else null. */
inline fun <T> Boolean.whenTrue(block: () -> T): T? = if (this) block() else null
