/*
 * Declares SetupCoordinator as an empty class with no state or methods.
 */
package setup

class SetupCoordinator
