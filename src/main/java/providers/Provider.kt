/*
 * An empty class, Provider, with neither members nor constructor parameters.
 */
package providers

class Provider
