/*
 * An empty class whose type is all it provides.
 */
package bonus

class BonusBinder
