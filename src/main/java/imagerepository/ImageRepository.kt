/*
 * ImageRepository is declared with no members at all.
 */
package imagerepository

class ImageRepository
