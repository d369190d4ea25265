/*
 * Declares SetupStep as an empty class, holding no state or methods.
 */
package setupsteps

class SetupStep
