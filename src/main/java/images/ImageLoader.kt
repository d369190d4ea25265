/*
 * ImageLoader is a marker interface that declares no methods.
 */
package images

interface ImageLoader
