/*
 * An empty class: nothing stored, nothing computed.
 */
package flow

class FlowScreen
