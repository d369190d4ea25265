/*
 * Declares an empty class; it has no state or methods.
 */
package flowsteps

class StepsValidator
