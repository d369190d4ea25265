/*
 * Lets this package name mapper.BaseTextMapper without its package.
 */
package textmapping

typealias BaseTextMapper = mapper.BaseTextMapper
