/*
 * ImageLoaderImpl implements the empty ImageLoader interface and adds nothing.
 */
package images

class ImageLoaderImpl : ImageLoader
