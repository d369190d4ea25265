/*
 * A Loader holding a kind code and a LoaderCache, with no behaviour of its own.
 */
package loader

class CacheBackedLoader(val kind: Int, val cache: LoaderCache) : Loader
