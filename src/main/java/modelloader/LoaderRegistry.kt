package modelloader

/** The image loader's model loaders, by the model and data types they turn one into the other. */
class LoaderRegistry(private val loaders: Map<Pair<Class<*>, Class<*>>, ModelLoader>) {
    fun build(model: Class<*>, data: Class<*>): ModelLoader = loaders.getValue(model to data)
}
