/*
 * An empty class with no state or behaviour.
 */
package holders

class StateHolder
