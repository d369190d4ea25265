/*
 * Declares the resolver as a class with a default constructor.
 */
package resolvers

class Resolver
