package markers

/**
 * Marks an enum that is read from the server's JSON by its SerializedName values.
 */
@Target(AnnotationTarget.CLASS)
annotation class EnumMarker
