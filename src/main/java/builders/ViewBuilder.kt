/*
 * Declares a type with no state or behaviour.
 */
package builders

class ViewBuilder
