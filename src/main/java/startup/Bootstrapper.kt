/*
 * Declares Bootstrapper as an empty class with no state or methods.
 */
package startup

class Bootstrapper
