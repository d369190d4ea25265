/*
 * Declares an empty class; it holds no state.
 */
package flowdata

class FlowStateHolder
