/*
 * Builds a Loader, given a factory that makes loaders by type pair.
 */
package loader

fun interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
}
