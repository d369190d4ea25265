/*
 * Declares ShortcutsContract as an interface with no members of its own.
 */
package shortcuts

interface ShortcutsContract
