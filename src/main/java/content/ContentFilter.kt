/*
 * Declares ContentFilter, an empty class with no members or constructor parameters.
 */
package content

class ContentFilter
