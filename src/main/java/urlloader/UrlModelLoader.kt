package urlloader

import modelloader.ModelLoader

/** Loads URLs, with the cached models of [cache]. */
class UrlModelLoader(val cache: Any) : ModelLoader
