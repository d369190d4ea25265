/*
 * Declares Converter, an empty class with no members or constructor parameters.
 */
package converters

class Converter
