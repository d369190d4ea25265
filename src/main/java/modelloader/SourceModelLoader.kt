/*
 * Stores its source, kind and delegate; the two-argument constructor fixes kind at 1.
 */
package modelloader

/** Loads a model from [source]: assets through a fetcher factory, or resources through the loader of their URIs. */
class SourceModelLoader(val source: Any, val kind: Int, val delegate: Any) : ModelLoader {
    constructor(source: Any, uriLoader: ModelLoader) : this(source, 1, uriLoader)
}
