/*
 * Lazy per-class singletons. find is synchronized, so concurrent first lookups make one instance,
 * and each class needs a no-argument constructor or reflection throws.
 */
package app.registry

/** The app's components by class, each made once on its first lookup. */
class ComponentRegistry {

    private val components = mutableMapOf<Class<*>, Any>()

    @Synchronized
    fun <T : Any> find(type: Class<T>): T = type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        @JvmField
        val instance = ComponentRegistry()
    }
}
