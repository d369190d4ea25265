/*
 * An empty class with no members or state.
 */
package lists

class ListsScreen
