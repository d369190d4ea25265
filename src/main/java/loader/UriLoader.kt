/*
 * A Loader that holds the factory producing fetchers for URIs.
 */
package loader

class UriLoader(val factory: UriFetcherFactory) : Loader
