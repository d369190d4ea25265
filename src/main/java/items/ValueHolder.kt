/*
 * Holds one nullable value, fixed at construction.
 */
package items

class ValueHolder(val value: Any?)
