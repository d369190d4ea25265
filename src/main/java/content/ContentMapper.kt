/*
 * Declares ContentMapper, an empty class with no members or constructor parameters.
 */
package content

class ContentMapper
