/*
 * Declares SectionsScreen, an empty class with no members or behavior.
 */
package sections

class SectionsScreen
