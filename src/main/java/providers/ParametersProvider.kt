/*
 * Gives ScopeParametersProvider a second name within the providers package, through a type alias.
 */
package providers

typealias ParametersProvider = ScopeParametersProvider
