/*
 * An empty class whose instances hold no state and define no operations.
 */
package navigation

class SessionRouter
