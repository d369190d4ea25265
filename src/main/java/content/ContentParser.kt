/*
 * Declares ContentParser, an empty class with no members or constructor parameters.
 */
package content

class ContentParser
