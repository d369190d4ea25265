package modelloader

/** The image loader's models, of which at most [size] are kept. */
class CachedModels(val size: Long)
