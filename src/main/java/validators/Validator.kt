/*
 * Declares the Validator type, which has no state or behavior of its own.
 */
package validators

class Validator
