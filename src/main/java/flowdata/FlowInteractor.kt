/*
 * Declares an empty class with no state or behaviour.
 */
package flowdata

class FlowInteractor
