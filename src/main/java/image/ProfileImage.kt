/*
 * Aliases ProfileImage to profileimage.ProfileImage, so both names refer to one type.
 */
package image

typealias ProfileImage = profileimage.ProfileImage
