/*
 * An empty class: no state, no behaviour.
 */
package formatting

class ValueFormat
