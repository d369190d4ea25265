/*
 * Builds a Loader for a given pair of model and data classes.
 */
package loader

fun interface MultiLoaderFactory {
    fun build(model: Class<*>, data: Class<*>): Loader
}
