package markers

/**
 * Marks an enum that is read from the server's JSON by its JsonName values.
 */
@Target(AnnotationTarget.CLASS)
annotation class EnumMarker
