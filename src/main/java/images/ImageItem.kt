package images

/** An image of a flexible row of images. */
class ImageItem
