/*
 * ShortcutsPresenter implements ShortcutsContract and adds no state or methods of its own.
 */
package shortcuts

class ShortcutsPresenter : ShortcutsContract
