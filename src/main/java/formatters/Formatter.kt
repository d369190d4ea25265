/*
 * Declares an empty class with no fields or methods.
 */
package formatters

class Formatter
