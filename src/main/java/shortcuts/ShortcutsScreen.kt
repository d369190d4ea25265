/*
 * Declares ShortcutsScreen as an empty class with no state or methods.
 */
package shortcuts

class ShortcutsScreen
