/*
 * The map is mutable, so entries can be added or removed in place; values may be null.
 */
package attributes

/** Keeps encoded attributes by their names. */
interface AttributeHolder : AttributeOwner {
    val attributes: MutableMap<String, Any?>
}
