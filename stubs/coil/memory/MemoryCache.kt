// Stand-in for Coil's MemoryCache (coil-base is an AAR that Maven Central does not serve): the key of a cached image.
package coil.memory

interface MemoryCache {
    class Key(val key: String)
}
