/*
 * An empty class with no members or state.
 */
package cards

class CardsScreen
