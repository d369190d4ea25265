/*
 * An empty class that stores and does nothing.
 */
package flowsteps

class StepsNavigator
