/*
 * LoaderRegistry is another name for loader.MultiLoaderFactory, not a new type.
 */
package modelloader

typealias LoaderRegistry = loader.MultiLoaderFactory
