/*
 * Builds a ModelLoader, given the LoaderRegistry the caller supplies.
 */
package modelloader

interface LoaderFactory {
    fun buildLoader(registry: LoaderRegistry): ModelLoader
}
