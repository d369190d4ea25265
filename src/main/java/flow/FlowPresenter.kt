/*
 * Declares an empty class with no members or state.
 */
package flow

class FlowPresenter
