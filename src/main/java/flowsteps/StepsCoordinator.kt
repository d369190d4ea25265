/*
 * Declares an empty class with no members.
 */
package flowsteps

class StepsCoordinator
