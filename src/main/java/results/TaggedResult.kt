package results

/** A result of [kind] holding [value]. */
class TaggedResult(val kind: Int, val value: Any?)
