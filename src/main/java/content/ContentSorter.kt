/*
 * Declares ContentSorter, an empty class with no members or constructor parameters.
 */
package content

class ContentSorter
