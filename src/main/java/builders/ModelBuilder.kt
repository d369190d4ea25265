/*
 * An empty class, present only as a type.
 */
package builders

class ModelBuilder
