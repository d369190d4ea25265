/*
 * Declares ContentFormatter, an empty class with no members or constructor parameters.
 */
package content

class ContentFormatter
