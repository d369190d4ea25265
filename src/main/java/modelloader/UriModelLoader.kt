/*
 * A ModelLoader that keeps the UriFetcherFactory it was built with.
 */
package modelloader

class UriModelLoader(val factory: UriFetcherFactory) : ModelLoader
