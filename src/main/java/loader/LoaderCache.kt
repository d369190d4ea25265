/*
 * Holds only a size, fixed at construction and never changed.
 */
package loader

class LoaderCache(val size: Int)
