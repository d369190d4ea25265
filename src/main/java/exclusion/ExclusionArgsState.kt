/*
 * Alias for uimodel.ExclusionArgsState under the exclusion package.
 */
package exclusion

typealias ExclusionArgsState = uimodel.ExclusionArgsState
