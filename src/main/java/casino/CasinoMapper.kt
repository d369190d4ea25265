/*
 * An empty class with no members or state.
 */
package casino

class CasinoMapper
