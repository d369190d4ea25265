/*
 * An empty class: no fields and no methods.
 */
package flowdata

class FlowMapper
