package modelloader

/** An image loader's loader of one kind of model. */
interface ModelLoader
