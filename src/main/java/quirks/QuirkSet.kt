/*
 * Finds the first listed quirk that is an instance of the given class, including subclasses, and
 * casts it to that class; if there is none it returns null.
 */
package quirks

/** A device's quirks; [get] gives the one of a type, if the device has it. */
class QuirkSet(private val quirks: List<Any>) {
    fun <T> get(type: Class<T>): T? = quirks.firstOrNull(type::isInstance)?.let(type::cast)
}
