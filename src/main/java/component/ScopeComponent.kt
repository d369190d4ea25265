/*
 * Alias that lets component code refer to di.ScopeOwner directly.
 */
package component

typealias ScopeComponent = di.ScopeOwner
