/*
 * A marker interface with no members, implemented by this package's loaders.
 */
package loader

interface Loader
