/*
 * Declares ContentValidator, an empty class with no members or constructor parameters.
 */
package content

class ContentValidator
