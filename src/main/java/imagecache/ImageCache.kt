/*
 * ImageCache is an empty class with no state or methods.
 */
package imagecache

class ImageCache
