/*
 * Declares the environment provider type, which has no members.
 */
package environment

class EnvironmentProvider
